/*
 * Holds typed references to the views of the meeting-request card so callers can fill them without
 * repeated id lookups. An instance comes either from inflate, which builds
 * R.layout.item_meet_request and hands its root to bind, or from bind called directly on a view
 * that is already inflated. bind resolves all thirteen child views up front and stops at the first
 * one that is absent, so every public field is non-null once an instance exists. The root must be
 * a CardView because bind casts it to that type.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class ItemMeetRequestBinding implements ViewBinding {
  /**
   * Root of the inflated card, returned by getRoot and typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnGuestManagement;

  @NonNull
  public final MaterialButton btnMeetingDetails;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvMeetAddress;

  @NonNull
  public final AppCompatTextView tvMeetAddressTxt;

  @NonNull
  public final AppCompatTextView tvMeetAttendees;

  @NonNull
  public final AppCompatTextView tvMeetAttendeesTxt;

  @NonNull
  public final AppCompatTextView tvMeetDateTime;

  @NonNull
  public final AppCompatTextView tvMeetDateTimeTxt;

  @NonNull
  public final AppCompatTextView tvMeetDescription;

  @NonNull
  public final AppCompatTextView tvMeetTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already found every argument in the same
   * view tree.
   */
  private ItemMeetRequestBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnGuestManagement, @NonNull MaterialButton btnMeetingDetails,
      @NonNull View divider, @NonNull ImageView ivStatus, @NonNull AppCompatTextView tvMeetAddress,
      @NonNull AppCompatTextView tvMeetAddressTxt, @NonNull AppCompatTextView tvMeetAttendees,
      @NonNull AppCompatTextView tvMeetAttendeesTxt,
      @NonNull AppCompatTextView tvMeetDateTime,
      @NonNull AppCompatTextView tvMeetDateTimeTxt,
      @NonNull AppCompatTextView tvMeetDescription, @NonNull AppCompatTextView tvMeetTitle,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnGuestManagement = btnGuestManagement;
    this.btnMeetingDetails = btnMeetingDetails;
    this.divider = divider;
    this.ivStatus = ivStatus;
    this.tvMeetAddress = tvMeetAddress;
    this.tvMeetAddressTxt = tvMeetAddressTxt;
    this.tvMeetAttendees = tvMeetAttendees;
    this.tvMeetAttendeesTxt = tvMeetAttendeesTxt;
    this.tvMeetDateTime = tvMeetDateTime;
    this.tvMeetDateTimeTxt = tvMeetDateTimeTxt;
    this.tvMeetDescription = tvMeetDescription;
    this.tvMeetTitle = tvMeetTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same CardView that bind received, narrowing the ViewBinding return type from View
   * to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot become LayoutParams, and the view is left
   * detached.
   */
  @NonNull
  public static ItemMeetRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the layout's own root; passing
    // parent still lets the inflater build LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.item_meet_request, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMeetRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Because id is set before each search, a break carries the id of the failed lookup, and
    // lookups run in this fixed order. For example, if both tv_meet_title and tv_status are
    // absent, the search stops at tv_meet_title and only that id is reported.
    missingId: {
      id = R.id.btn_guest_management;
      MaterialButton btnGuestManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestManagement == null) {
        break missingId;
      }

      id = R.id.btn_meeting_details;
      MaterialButton btnMeetingDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetingDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_meet_address;
      AppCompatTextView tvMeetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAddress == null) {
        break missingId;
      }

      id = R.id.tv_meet_address_txt;
      AppCompatTextView tvMeetAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAddressTxt == null) {
        break missingId;
      }

      id = R.id.tv_meet_attendees;
      AppCompatTextView tvMeetAttendees = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAttendees == null) {
        break missingId;
      }

      id = R.id.tv_meet_attendees_txt;
      AppCompatTextView tvMeetAttendeesTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAttendeesTxt == null) {
        break missingId;
      }

      id = R.id.tv_meet_date_time;
      AppCompatTextView tvMeetDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetDateTime == null) {
        break missingId;
      }

      id = R.id.tv_meet_date_time_txt;
      AppCompatTextView tvMeetDateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetDateTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_meet_description;
      AppCompatTextView tvMeetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetDescription == null) {
        break missingId;
      }

      id = R.id.tv_meet_title;
      AppCompatTextView tvMeetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new ItemMeetRequestBinding((CardView) rootView, btnGuestManagement, btnMeetingDetails,
          divider, ivStatus, tvMeetAddress, tvMeetAddressTxt, tvMeetAttendees, tvMeetAttendeesTxt,
          tvMeetDateTime, tvMeetDateTimeTxt, tvMeetDescription, tvMeetTitle, tvStatus);
    }
    // Turns the numeric id into its full resource name (package:type/entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required id fail at bind time rather than later, when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
