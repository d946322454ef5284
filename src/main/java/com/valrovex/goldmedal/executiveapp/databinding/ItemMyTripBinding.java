/*
 * Binds the trip list-item layout: a CardView root holding two ConstraintLayout barriers, edit and
 * end buttons, and ten text views. inflate creates R.layout.item_my_trip and passes it to bind,
 * which searches the root's descendants for each id in a fixed order. bind builds the instance
 * only when all fourteen views are found. A missing id stops the search and raises a
 * NullPointerException carrying that id's resource name, so code holding an instance can use any
 * field without null checks.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class ItemMyTripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barriers are View subclasses, so the same id lookup finds them, and bind treats a missing
   * barrier as fatal just like any other field.
   */
  @NonNull
  public final Barrier barrierBtnsTop;

  @NonNull
  public final Barrier barrierVehNoBottom;

  @NonNull
  public final MaterialButton btnEditTrip;

  @NonNull
  public final MaterialButton btnEndTrip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTxt;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTxt;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTxt;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTxt;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final TextView tvVehicleNoTxt;

  /**
   * Takes the views already resolved by bind and does no lookups or checks of its own.
   */
  private ItemMyTripBinding(@NonNull CardView rootView, @NonNull Barrier barrierBtnsTop,
      @NonNull Barrier barrierVehNoBottom, @NonNull MaterialButton btnEditTrip,
      @NonNull MaterialButton btnEndTrip, @NonNull TextView tvDate, @NonNull TextView tvDateTxt,
      @NonNull TextView tvFrom, @NonNull TextView tvFromTxt, @NonNull TextView tvId,
      @NonNull TextView tvIdTxt, @NonNull TextView tvTo, @NonNull TextView tvToTxt,
      @NonNull TextView tvVehicleNo, @NonNull TextView tvVehicleNoTxt) {
    this.rootView = rootView;
    this.barrierBtnsTop = barrierBtnsTop;
    this.barrierVehNoBottom = barrierVehNoBottom;
    this.btnEditTrip = btnEditTrip;
    this.btnEndTrip = btnEndTrip;
    this.tvDate = tvDate;
    this.tvDateTxt = tvDateTxt;
    this.tvFrom = tvFrom;
    this.tvFromTxt = tvFromTxt;
    this.tvId = tvId;
    this.tvIdTxt = tvIdTxt;
    this.tvTo = tvTo;
    this.tvToTxt = tvToTxt;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleNoTxt = tvVehicleNoTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no LayoutParams derived from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added afterwards with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id holds the id being searched at each step, so after a break it still names the failed
    // lookup. For example, if tv_from is missing, the search stops there and tv_from_txt through
    // tv_vehicle_no_txt are never looked up.
    missingId: {
      // The ids in this layout mix camelCase and snake_case (barrierBtnsTop,
      // barrier_veh_no_bottom), so each R.id reference must match the layout's spelling exactly.
      id = R.id.barrierBtnsTop;
      Barrier barrierBtnsTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtnsTop == null) {
        break missingId;
      }

      id = R.id.barrier_veh_no_bottom;
      Barrier barrierVehNoBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierVehNoBottom == null) {
        break missingId;
      }

      id = R.id.btnEditTrip;
      MaterialButton btnEditTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTrip == null) {
        break missingId;
      }

      id = R.id.btnEndTrip;
      MaterialButton btnEndTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTrip == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_txt;
      TextView tvDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_txt;
      TextView tvFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTxt == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_txt;
      TextView tvIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTxt == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_txt;
      TextView tvToTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToTxt == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no;
      TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_no_txt;
      TextView tvVehicleNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNoTxt == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast to CardView fails if bind is
      // handed a view whose root is another type.
      return new ItemMyTripBinding((CardView) rootView, barrierBtnsTop, barrierVehNoBottom,
          btnEditTrip, btnEndTrip, tvDate, tvDateTxt, tvFrom, tvFromTxt, tvId, tvIdTxt, tvTo,
          tvToTxt, tvVehicleNo, tvVehicleNoTxt);
    }
    // The resource name is resolved only on failure, so the lookup costs nothing when binding
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
