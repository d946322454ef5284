/*
 * Binds the showroom_vistors_row layout to typed fields so callers can reach its views without
 * searching by id. inflate builds the view tree from the layout resource, attaches it to a parent
 * if asked, and hands the root to bind. bind looks up fifteen child views by id and wraps them,
 * together with the CardView root, in one immutable object. A missing id ends the lookup at the
 * first failure and raises a NullPointerException naming that id, so a layout edit that drops or
 * renames a view fails here rather than at first use.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per looked-up view, all set once in the private constructor, so
 * instances come only from bind.
 */
public final class ShowroomVistorsRowBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot with its concrete CardView type so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Chip btnCall;

  @NonNull
  public final Chip btnEmail;

  @NonNull
  public final LinearLayout chipGroup;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CircleImageView imageViewPerson;

  @NonNull
  public final TextView textViewCompanyName;

  @NonNull
  public final TextView textViewInterestedFor;

  @NonNull
  public final TextView textViewLeadType;

  @NonNull
  public final TextView textViewVisitorCount;

  @NonNull
  public final TextView textViewVisitorName;

  @NonNull
  public final TextView textViewVisitorType;

  @NonNull
  public final TextView txtVisitDateTime;

  @NonNull
  public final TextView txtVisitorCode;

  @NonNull
  public final TextView txtVisitorStatus;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewSquare;

  /**
   * Private so that every instance passes through bind's null checks; the arguments are stored as
   * given, in the order bind collects them.
   */
  private ShowroomVistorsRowBinding(@NonNull CardView rootView, @NonNull Chip btnCall,
      @NonNull Chip btnEmail, @NonNull LinearLayout chipGroup, @NonNull CircleImageView icon,
      @NonNull CircleImageView imageViewPerson, @NonNull TextView textViewCompanyName,
      @NonNull TextView textViewInterestedFor, @NonNull TextView textViewLeadType,
      @NonNull TextView textViewVisitorCount, @NonNull TextView textViewVisitorName,
      @NonNull TextView textViewVisitorType, @NonNull TextView txtVisitDateTime,
      @NonNull TextView txtVisitorCode, @NonNull TextView txtVisitorStatus,
      @NonNull View viewSquare) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.chipGroup = chipGroup;
    this.icon = icon;
    this.imageViewPerson = imageViewPerson;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewInterestedFor = textViewInterestedFor;
    this.textViewLeadType = textViewLeadType;
    this.textViewVisitorCount = textViewVisitorCount;
    this.textViewVisitorName = textViewVisitorName;
    this.textViewVisitorType = textViewVisitorType;
    this.txtVisitDateTime = txtVisitDateTime;
    this.txtVisitorCode = txtVisitorCode;
    this.txtVisitorStatus = txtVisitorStatus;
    this.viewSquare = viewSquare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowroomVistorsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowroomVistorsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachToRoot is
    // false: with true, inflate would return the parent, and bind needs the row root itself.
    View root = inflater.inflate(R.layout.showroom_vistors_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Collects the views in a fixed order and stops at the first one not found.
   */
  @NonNull
  public static ShowroomVistorsRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still holding the view that failed and falls through to
    // the throw; only a run where all fifteen are found reaches the return inside.
    missingId: {
      id = R.id.btn_call;
      Chip btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_email;
      Chip btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      // For example, if btn_call and btn_email are found but chip_group is not, id holds
      // R.id.chip_group when control breaks, and the exception names chip_group.
      id = R.id.chip_group;
      LinearLayout chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_view_person;
      CircleImageView imageViewPerson = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPerson == null) {
        break missingId;
      }

      id = R.id.text_view_company_name;
      TextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.text_view_interested_for;
      TextView textViewInterestedFor = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterestedFor == null) {
        break missingId;
      }

      id = R.id.text_view_lead_type;
      TextView textViewLeadType = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeadType == null) {
        break missingId;
      }

      id = R.id.text_view_visitor_count;
      TextView textViewVisitorCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitorCount == null) {
        break missingId;
      }

      id = R.id.text_view_visitor_name;
      TextView textViewVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitorName == null) {
        break missingId;
      }

      id = R.id.text_view_visitor_type;
      TextView textViewVisitorType = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitorType == null) {
        break missingId;
      }

      id = R.id.txt_visit_date_time;
      TextView txtVisitDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDateTime == null) {
        break missingId;
      }

      id = R.id.txt_visitor_code;
      TextView txtVisitorCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorCode == null) {
        break missingId;
      }

      id = R.id.txt_visitor_status;
      TextView txtVisitorStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorStatus == null) {
        break missingId;
      }

      id = R.id.view_square;
      View viewSquare = ViewBindings.findChildViewById(rootView, id);
      if (viewSquare == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; another root type throws ClassCastException even
      // when every id was found.
      return new ShowroomVistorsRowBinding((CardView) rootView, btnCall, btnEmail, chipGroup, icon,
          imageViewPerson, textViewCompanyName, textViewInterestedFor, textViewLeadType,
          textViewVisitorCount, textViewVisitorName, textViewVisitorType, txtVisitDateTime,
          txtVisitorCode, txtVisitorStatus, viewSquare);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
