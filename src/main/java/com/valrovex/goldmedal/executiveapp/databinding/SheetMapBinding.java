/*
 * Binds the sheet_map layout, a LinearLayout holding buttons, a card, an image, a search view, a
 * RecyclerView, a RelativeLayout and text views. inflate builds the tree and passes its root to
 * bind. bind casts the root, looks up thirteen descendants by id in a fixed order and gives them,
 * with the root, to the private constructor. The root fills two slots, getRoot and bottomSheet,
 * which point at the same LinearLayout. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SheetMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills it from the cast root instead of an id lookup. Changes
   * made through bottomSheet, such as visibility or layout parameters, apply to the whole sheet.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton btnCheckin;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final MaterialButton btnStartGeoFencing;

  @NonNull
  public final MaterialButton btnUpdateGeoFenceArea;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final LinearLayout mLinearLayoutOverlay;

  @NonNull
  public final RecyclerView mRecyclerViewOrg;

  @NonNull
  public final RelativeLayout rlCurrentLocation;

  /**
   * An androidx.appcompat SearchView, not android.widget.SearchView; code that casts or handles it
   * must use the appcompat type.
   */
  @NonNull
  public final SearchView searchViewOrg;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtCurrentLoc;

  @NonNull
  public final TextView txtSort;

  private SheetMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull MaterialButton btnCheckin, @NonNull MaterialButton btnCheckout,
      @NonNull MaterialButton btnStartGeoFencing, @NonNull MaterialButton btnUpdateGeoFenceArea,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imgLocation,
      @NonNull LinearLayout mLinearLayoutOverlay, @NonNull RecyclerView mRecyclerViewOrg,
      @NonNull RelativeLayout rlCurrentLocation, @NonNull SearchView searchViewOrg,
      @NonNull TextView txtCatName, @NonNull TextView txtCurrentLoc, @NonNull TextView txtSort) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCheckin = btnCheckin;
    this.btnCheckout = btnCheckout;
    this.btnStartGeoFencing = btnStartGeoFencing;
    this.btnUpdateGeoFenceArea = btnUpdateGeoFenceArea;
    this.cardView = cardView;
    this.imgLocation = imgLocation;
    this.mLinearLayoutOverlay = mLinearLayoutOverlay;
    this.mRecyclerViewOrg = mRecyclerViewOrg;
    this.rlCurrentLocation = rlCurrentLocation;
    this.searchViewOrg = searchViewOrg;
    this.txtCatName = txtCatName;
    this.txtCurrentLoc = txtCurrentLoc;
    this.txtSort = txtSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it. Attachment happens
    // only through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // findChildViewById searches only descendants, so the root's own id could never be found;
      // taking the root directly is what fills bottomSheet. The cast comes before any lookup, so a
      // root that is not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // Lookups follow the order of the constructor's parameters. A layout missing both
      // btnCheckout and txtSort reports btnCheckout, since the block stops at the first null.
      id = R.id.btnCheckin;
      MaterialButton btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btnStartGeoFencing;
      MaterialButton btnStartGeoFencing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartGeoFencing == null) {
        break missingId;
      }

      id = R.id.btnUpdateGeoFenceArea;
      MaterialButton btnUpdateGeoFenceArea = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateGeoFenceArea == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The lookup is typed by its target: if the view with this id is of another class, the
      // assignment throws ClassCastException rather than breaking out.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.mLinearLayoutOverlay;
      LinearLayout mLinearLayoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayoutOverlay == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewOrg;
      RecyclerView mRecyclerViewOrg = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewOrg == null) {
        break missingId;
      }

      id = R.id.rlCurrentLocation;
      RelativeLayout rlCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentLocation == null) {
        break missingId;
      }

      id = R.id.searchViewOrg;
      SearchView searchViewOrg = ViewBindings.findChildViewById(rootView, id);
      if (searchViewOrg == null) {
        break missingId;
      }

      id = R.id.txtCatName;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      id = R.id.txtCurrentLoc;
      TextView txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLoc == null) {
        break missingId;
      }

      id = R.id.txtSort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      return new SheetMapBinding((LinearLayout) rootView, rootView2, btnCheckin, btnCheckout,
          btnStartGeoFencing, btnUpdateGeoFenceArea, cardView, imgLocation, mLinearLayoutOverlay,
          mRecyclerViewOrg, rlCurrentLocation, searchViewOrg, txtCatName, txtCurrentLoc, txtSort);
    }
    // The message carries the resource name of the failing id, such as package:id/txtSort, rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
