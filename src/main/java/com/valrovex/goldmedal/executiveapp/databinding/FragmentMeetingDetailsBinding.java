package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_meeting_details that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentMeetingDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvMeetCompanion;

  @NonNull
  public final RecyclerView rvMeetGift;

  @NonNull
  public final RecyclerView rvMeetPurpose;

  @NonNull
  public final TextView tvMeetAddress;

  @NonNull
  public final TextView tvMeetCity;

  @NonNull
  public final TextView tvMeetDateTime;

  @NonNull
  public final TextView tvMeetExpAttendees;

  @NonNull
  public final TextView tvMeetExpExpenses;

  @NonNull
  public final TextView tvMeetName;

  @NonNull
  public final TextView tvMeetPincode;

  @NonNull
  public final TextView tvMeetRemark;

  @NonNull
  public final TextView tvMeetState;

  @NonNull
  public final TextView tvMeetType;

  private FragmentMeetingDetailsBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView
      rvMeetCompanion, @NonNull RecyclerView rvMeetGift, @NonNull RecyclerView rvMeetPurpose,
      @NonNull TextView tvMeetAddress, @NonNull TextView tvMeetCity, @NonNull TextView
      tvMeetDateTime, @NonNull TextView tvMeetExpAttendees, @NonNull TextView tvMeetExpExpenses,
      @NonNull TextView tvMeetName, @NonNull TextView tvMeetPincode, @NonNull TextView tvMeetRemark,
      @NonNull TextView tvMeetState, @NonNull TextView tvMeetType) {
    this.rootView = rootView;
    this.rvMeetCompanion = rvMeetCompanion;
    this.rvMeetGift = rvMeetGift;
    this.rvMeetPurpose = rvMeetPurpose;
    this.tvMeetAddress = tvMeetAddress;
    this.tvMeetCity = tvMeetCity;
    this.tvMeetDateTime = tvMeetDateTime;
    this.tvMeetExpAttendees = tvMeetExpAttendees;
    this.tvMeetExpExpenses = tvMeetExpExpenses;
    this.tvMeetName = tvMeetName;
    this.tvMeetPincode = tvMeetPincode;
    this.tvMeetRemark = tvMeetRemark;
    this.tvMeetState = tvMeetState;
    this.tvMeetType = tvMeetType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meeting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMeetCompanion;
      RecyclerView rvMeetCompanion = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetCompanion == null) {
        break missingId;
      }

      id = R.id.rv_meet_gift;
      RecyclerView rvMeetGift = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetGift == null) {
        break missingId;
      }

      id = R.id.rvMeetPurpose;
      RecyclerView rvMeetPurpose = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetPurpose == null) {
        break missingId;
      }

      id = R.id.tv_meet_address;
      TextView tvMeetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAddress == null) {
        break missingId;
      }

      id = R.id.tvMeetCity;
      TextView tvMeetCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetCity == null) {
        break missingId;
      }

      id = R.id.tv_meet_date_time;
      TextView tvMeetDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetDateTime == null) {
        break missingId;
      }

      id = R.id.tvMeetExpAttendees;
      TextView tvMeetExpAttendees = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetExpAttendees == null) {
        break missingId;
      }

      id = R.id.tvMeetExpExpenses;
      TextView tvMeetExpExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetExpExpenses == null) {
        break missingId;
      }

      id = R.id.tvMeetName;
      TextView tvMeetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetName == null) {
        break missingId;
      }

      id = R.id.tv_meet_pincode;
      TextView tvMeetPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetPincode == null) {
        break missingId;
      }

      id = R.id.tvMeetRemark;
      TextView tvMeetRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetRemark == null) {
        break missingId;
      }

      id = R.id.tvMeetState;
      TextView tvMeetState = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetState == null) {
        break missingId;
      }

      id = R.id.tvMeetType;
      TextView tvMeetType = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetType == null) {
        break missingId;
      }

      return new FragmentMeetingDetailsBinding((NestedScrollView) rootView, rvMeetCompanion,
          rvMeetGift, rvMeetPurpose, tvMeetAddress, tvMeetCity, tvMeetDateTime, tvMeetExpAttendees,
          tvMeetExpExpenses, tvMeetName, tvMeetPincode, tvMeetRemark, tvMeetState, tvMeetType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
