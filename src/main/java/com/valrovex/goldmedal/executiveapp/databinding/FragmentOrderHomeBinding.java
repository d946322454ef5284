/*
 * Binds the order home layout's views into final fields. inflate builds the tree from
 * R.layout.fragment_order_home and passes it to bind, which looks up each required id and creates
 * the instance only when all of them are found. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentOrderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOrderContent;

  @NonNull
  public final RelativeLayout rlOrderOverlay;

  @NonNull
  public final RecyclerView rvOrderHome;

  @NonNull
  public final Spinner spinner;

  private FragmentOrderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOrderContent, @NonNull RelativeLayout rlOrderOverlay,
      @NonNull RecyclerView rvOrderHome, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.rlOrderContent = rlOrderContent;
    this.rlOrderOverlay = rlOrderOverlay;
    this.rvOrderHome = rvOrderHome;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params. Attaching, when requested, happens in the
    // next step, so bind works on the inflated root.
    View root = inflater.inflate(R.layout.fragment_order_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id naming the missing view. For example,
    // if rlOrderContent and rlOrderOverlay are found but rvOrderHome is not, the exception names
    // rvOrderHome and the spinner lookup never runs.
    missingId: {
      id = R.id.rlOrderContent;
      RelativeLayout rlOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderContent == null) {
        break missingId;
      }

      id = R.id.rlOrderOverlay;
      RelativeLayout rlOrderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderOverlay == null) {
        break missingId;
      }

      id = R.id.rvOrderHome;
      RecyclerView rvOrderHome = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHome == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The LinearLayout cast succeeds only when the bound tree's root is a LinearLayout. Any
      // other root type throws ClassCastException here, after all lookups have succeeded.
      return new FragmentOrderHomeBinding((LinearLayout) rootView, rlOrderContent, rlOrderOverlay,
          rvOrderHome, spinner);
    }
    // getResourceName converts the recorded numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
