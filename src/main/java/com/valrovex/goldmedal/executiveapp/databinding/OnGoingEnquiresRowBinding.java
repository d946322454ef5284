/*
 * Binds the five text views of an on_going_enquires_row card under a MaterialCardView root:
 * comment, company, enquiry code, status and type. inflate creates the card and passes its root to
 * bind, and bind also accepts an existing card view. The XML IDs use underscores, such as
 * txt_enquiry_code, while the fields are camel case. bind finds the views in a fixed order and
 * throws a NullPointerException naming the first missing ID, so a returned binding never has a
 * null field.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.card.MaterialCardView;

public final class OnGoingEnquiresRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtEnquiryCode;

  @NonNull
  public final TextView txtEnquiryStatus;

  @NonNull
  public final TextView txtEnquiryType;

  private OnGoingEnquiresRowBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtComment, @NonNull TextView txtCompany, @NonNull TextView txtEnquiryCode,
      @NonNull TextView txtEnquiryStatus, @NonNull TextView txtEnquiryType) {
    this.rootView = rootView;
    this.txtComment = txtComment;
    this.txtCompany = txtCompany;
    this.txtEnquiryCode = txtEnquiryCode;
    this.txtEnquiryStatus = txtEnquiryStatus;
    this.txtEnquiryType = txtEnquiryType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnGoingEnquiresRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is built without a parent, so it gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnGoingEnquiresRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the card rather than the parent; the card is then
    // attached manually if requested, so bind always gets the card.
    View root = inflater.inflate(R.layout.on_going_enquires_row, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnGoingEnquiresRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the view that failed. If both
    // txt_company and txt_enquiry_type are missing, only txt_company is named, because it is
    // checked first.
    missingId: {
      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_enquiry_code;
      TextView txtEnquiryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEnquiryCode == null) {
        break missingId;
      }

      id = R.id.txt_enquiry_status;
      TextView txtEnquiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtEnquiryStatus == null) {
        break missingId;
      }

      id = R.id.txt_enquiry_type;
      TextView txtEnquiryType = ViewBindings.findChildViewById(rootView, id);
      if (txtEnquiryType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root throws a
      // ClassCastException.
      return new OnGoingEnquiresRowBinding((MaterialCardView) rootView, txtComment, txtCompany,
          txtEnquiryCode, txtEnquiryStatus, txtEnquiryType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
