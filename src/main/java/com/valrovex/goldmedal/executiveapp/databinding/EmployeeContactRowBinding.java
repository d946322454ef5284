/*
 * Binds the employee_contact_row layout, a LinearLayout root with five LinearLayout children and
 * five TextViews, to final public fields. Both inflate overloads build the tree from that resource
 * and end in bind. bind finds all ten children by id, in field order, before calling the private
 * constructor. A missing id aborts binding with an exception that names it. Otherwise the binding
 * just holds the references and returns the root from getRoot.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class EmployeeContactRowBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContactPerson;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llLandline;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llWorkDesc;

  @NonNull
  public final TextView txtContactMode;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLandLine;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtWorkDesc;

  /**
   * Parameter order must match the call in bind. Runs of parameters share a type, so a swapped
   * LinearLayout or TextView argument would still compile and bind a field to the wrong view.
   */
  private EmployeeContactRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContactPerson, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llLandline, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llWorkDesc, @NonNull TextView txtContactMode,
      @NonNull TextView txtEmail, @NonNull TextView txtLandLine, @NonNull TextView txtMobile,
      @NonNull TextView txtWorkDesc) {
    this.rootView = rootView;
    this.llContactPerson = llContactPerson;
    this.llEmail = llEmail;
    this.llLandline = llLandline;
    this.llMobile = llMobile;
    this.llWorkDesc = llWorkDesc;
    this.txtContactMode = txtContactMode;
    this.txtEmail = txtEmail;
    this.txtLandLine = txtLandLine;
    this.txtMobile = txtMobile;
    this.txtWorkDesc = txtWorkDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for adding getRoot()
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the row root; with true it would return parent
    // instead, and bind would search and cast that.
    View root = inflater.inflate(R.layout.employee_contact_row, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeContactRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, id holds the
    // absent view's id. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.llContactPerson;
      // The lookup is generic and typed by the variable it is assigned to, so a view with a
      // matching id but another class throws ClassCastException here rather than breaking out.
      LinearLayout llContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (llContactPerson == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llLandline;
      LinearLayout llLandline = ViewBindings.findChildViewById(rootView, id);
      if (llLandline == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llWorkDesc;
      LinearLayout llWorkDesc = ViewBindings.findChildViewById(rootView, id);
      if (llWorkDesc == null) {
        break missingId;
      }

      id = R.id.txtContactMode;
      TextView txtContactMode = ViewBindings.findChildViewById(rootView, id);
      if (txtContactMode == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtLandLine;
      TextView txtLandLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLandLine == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtWorkDesc;
      TextView txtWorkDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkDesc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new EmployeeContactRowBinding((LinearLayout) rootView, llContactPerson, llEmail,
          llLandline, llMobile, llWorkDesc, txtContactMode, txtEmail, txtLandLine, txtMobile,
          txtWorkDesc);
    }
    // Reports the resource name of the first absent view, for example
    // "com.valrovex.goldmedal.executiveapp:id/llEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
