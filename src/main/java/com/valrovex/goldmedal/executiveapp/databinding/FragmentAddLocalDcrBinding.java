package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_add_local_dcr that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentAddLocalDcrBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbNoClaim;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout groupNoClaim;

  @NonNull
  public final ImageView ivAttachAuto;

  @NonNull
  public final ImageView ivAttachBus;

  @NonNull
  public final ImageView ivAttachCar;

  @NonNull
  public final ImageView ivAttachFood;

  @NonNull
  public final ImageView ivAttachMetro;

  @NonNull
  public final ImageView ivAttachOther;

  @NonNull
  public final ImageView ivAttachOutstation;

  @NonNull
  public final ImageView ivAttachParking;

  @NonNull
  public final ImageView ivAttachTrain;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llBus;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llLocationCovered;

  @NonNull
  public final LinearLayout llMetro;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOutstation;

  @NonNull
  public final LinearLayout llParking;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final TextView tvAddMissingVisits;

  @NonNull
  public final TextView tvAutoAmt;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceAmt;

  @NonNull
  public final TextView tvBusAmt;

  @NonNull
  public final TextView tvClaimableAmt;

  @NonNull
  public final TextView tvClaimableKms;

  @NonNull
  public final TextView tvFoodAmt;

  @NonNull
  public final TextView tvGrossKms;

  @NonNull
  public final TextView tvImageNameAuto;

  @NonNull
  public final TextView tvImageNameBus;

  @NonNull
  public final TextView tvImageNameCar;

  @NonNull
  public final TextView tvImageNameFood;

  @NonNull
  public final TextView tvImageNameMetro;

  @NonNull
  public final TextView tvImageNameOther;

  @NonNull
  public final TextView tvImageNameOutstation;

  @NonNull
  public final TextView tvImageNameParking;

  @NonNull
  public final TextView tvImageNameTrain;

  @NonNull
  public final TextView tvLocCovTxt;

  @NonNull
  public final TextView tvMetroAmt;

  @NonNull
  public final TextView tvModeOfTravel;

  @NonNull
  public final TextView tvOdometer;

  @NonNull
  public final TextView tvOtherAmt;

  @NonNull
  public final TextView tvOutstationAmt;

  @NonNull
  public final TextView tvParkingAmt;

  @NonNull
  public final TextView tvRentalCarAmt;

  @NonNull
  public final TextView tvSameDayReturnAmt;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTotalKms;

  @NonNull
  public final TextView tvTotalPayableAmt;

  @NonNull
  public final TextView tvTrainAmt;

  @NonNull
  public final TextView tvViewAllTxt;

  @NonNull
  public final View viewSelectDate;

  private FragmentAddLocalDcrBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbNoClaim, @NonNull EditText etDesc, @NonNull LinearLayout groupNoClaim,
      @NonNull ImageView ivAttachAuto, @NonNull ImageView ivAttachBus, @NonNull ImageView
      ivAttachCar, @NonNull ImageView ivAttachFood, @NonNull ImageView ivAttachMetro, @NonNull
      ImageView ivAttachOther, @NonNull ImageView ivAttachOutstation, @NonNull ImageView
      ivAttachParking, @NonNull ImageView ivAttachTrain, @NonNull LinearLayout llAuto, @NonNull
      LinearLayout llBus, @NonNull LinearLayout llCar, @NonNull LinearLayout llFood, @NonNull
      LinearLayout llLocationCovered, @NonNull LinearLayout llMetro, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llOutstation, @NonNull LinearLayout llParking, @NonNull LinearLayout
      llTrain, @NonNull TextView tvAddMissingVisits, @NonNull TextView tvAutoAmt, @NonNull TextView
      tvBalance, @NonNull TextView tvBalanceAmt, @NonNull TextView tvBusAmt, @NonNull TextView
      tvClaimableAmt, @NonNull TextView tvClaimableKms, @NonNull TextView tvFoodAmt, @NonNull
      TextView tvGrossKms, @NonNull TextView tvImageNameAuto, @NonNull TextView tvImageNameBus,
      @NonNull TextView tvImageNameCar, @NonNull TextView tvImageNameFood, @NonNull TextView
      tvImageNameMetro, @NonNull TextView tvImageNameOther, @NonNull TextView tvImageNameOutstation,
      @NonNull TextView tvImageNameParking, @NonNull TextView tvImageNameTrain, @NonNull TextView
      tvLocCovTxt, @NonNull TextView tvMetroAmt, @NonNull TextView tvModeOfTravel, @NonNull TextView
      tvOdometer, @NonNull TextView tvOtherAmt, @NonNull TextView tvOutstationAmt, @NonNull TextView
      tvParkingAmt, @NonNull TextView tvRentalCarAmt, @NonNull TextView tvSameDayReturnAmt, @NonNull
      TextView tvSelectDate, @NonNull TextView tvTotalKms, @NonNull TextView tvTotalPayableAmt,
      @NonNull TextView tvTrainAmt, @NonNull TextView tvViewAllTxt, @NonNull View viewSelectDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbNoClaim = cbNoClaim;
    this.etDesc = etDesc;
    this.groupNoClaim = groupNoClaim;
    this.ivAttachAuto = ivAttachAuto;
    this.ivAttachBus = ivAttachBus;
    this.ivAttachCar = ivAttachCar;
    this.ivAttachFood = ivAttachFood;
    this.ivAttachMetro = ivAttachMetro;
    this.ivAttachOther = ivAttachOther;
    this.ivAttachOutstation = ivAttachOutstation;
    this.ivAttachParking = ivAttachParking;
    this.ivAttachTrain = ivAttachTrain;
    this.llAuto = llAuto;
    this.llBus = llBus;
    this.llCar = llCar;
    this.llFood = llFood;
    this.llLocationCovered = llLocationCovered;
    this.llMetro = llMetro;
    this.llOther = llOther;
    this.llOutstation = llOutstation;
    this.llParking = llParking;
    this.llTrain = llTrain;
    this.tvAddMissingVisits = tvAddMissingVisits;
    this.tvAutoAmt = tvAutoAmt;
    this.tvBalance = tvBalance;
    this.tvBalanceAmt = tvBalanceAmt;
    this.tvBusAmt = tvBusAmt;
    this.tvClaimableAmt = tvClaimableAmt;
    this.tvClaimableKms = tvClaimableKms;
    this.tvFoodAmt = tvFoodAmt;
    this.tvGrossKms = tvGrossKms;
    this.tvImageNameAuto = tvImageNameAuto;
    this.tvImageNameBus = tvImageNameBus;
    this.tvImageNameCar = tvImageNameCar;
    this.tvImageNameFood = tvImageNameFood;
    this.tvImageNameMetro = tvImageNameMetro;
    this.tvImageNameOther = tvImageNameOther;
    this.tvImageNameOutstation = tvImageNameOutstation;
    this.tvImageNameParking = tvImageNameParking;
    this.tvImageNameTrain = tvImageNameTrain;
    this.tvLocCovTxt = tvLocCovTxt;
    this.tvMetroAmt = tvMetroAmt;
    this.tvModeOfTravel = tvModeOfTravel;
    this.tvOdometer = tvOdometer;
    this.tvOtherAmt = tvOtherAmt;
    this.tvOutstationAmt = tvOutstationAmt;
    this.tvParkingAmt = tvParkingAmt;
    this.tvRentalCarAmt = tvRentalCarAmt;
    this.tvSameDayReturnAmt = tvSameDayReturnAmt;
    this.tvSelectDate = tvSelectDate;
    this.tvTotalKms = tvTotalKms;
    this.tvTotalPayableAmt = tvTotalPayableAmt;
    this.tvTrainAmt = tvTrainAmt;
    this.tvViewAllTxt = tvViewAllTxt;
    this.viewSelectDate = viewSelectDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLocalDcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLocalDcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_local_dcr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLocalDcrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbNoClaim;
      CheckBox cbNoClaim = ViewBindings.findChildViewById(rootView, id);
      if (cbNoClaim == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.groupNoClaim;
      LinearLayout groupNoClaim = ViewBindings.findChildViewById(rootView, id);
      if (groupNoClaim == null) {
        break missingId;
      }

      id = R.id.ivAttachAuto;
      ImageView ivAttachAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachAuto == null) {
        break missingId;
      }

      id = R.id.ivAttachBus;
      ImageView ivAttachBus = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachBus == null) {
        break missingId;
      }

      id = R.id.ivAttachCar;
      ImageView ivAttachCar = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachCar == null) {
        break missingId;
      }

      id = R.id.ivAttachFood;
      ImageView ivAttachFood = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachFood == null) {
        break missingId;
      }

      id = R.id.ivAttachMetro;
      ImageView ivAttachMetro = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachMetro == null) {
        break missingId;
      }

      id = R.id.ivAttachOther;
      ImageView ivAttachOther = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachOther == null) {
        break missingId;
      }

      id = R.id.ivAttachOutstation;
      ImageView ivAttachOutstation = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachOutstation == null) {
        break missingId;
      }

      id = R.id.ivAttachParking;
      ImageView ivAttachParking = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachParking == null) {
        break missingId;
      }

      id = R.id.ivAttachTrain;
      ImageView ivAttachTrain = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachTrain == null) {
        break missingId;
      }

      id = R.id.llAuto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_bus;
      LinearLayout llBus = ViewBindings.findChildViewById(rootView, id);
      if (llBus == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.llFood;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.llLocationCovered;
      LinearLayout llLocationCovered = ViewBindings.findChildViewById(rootView, id);
      if (llLocationCovered == null) {
        break missingId;
      }

      id = R.id.llMetro;
      LinearLayout llMetro = ViewBindings.findChildViewById(rootView, id);
      if (llMetro == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llOutstation;
      LinearLayout llOutstation = ViewBindings.findChildViewById(rootView, id);
      if (llOutstation == null) {
        break missingId;
      }

      id = R.id.llParking;
      LinearLayout llParking = ViewBindings.findChildViewById(rootView, id);
      if (llParking == null) {
        break missingId;
      }

      id = R.id.ll_train;
      LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.tvAddMissingVisits;
      TextView tvAddMissingVisits = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMissingVisits == null) {
        break missingId;
      }

      id = R.id.tv_auto_amt;
      TextView tvAutoAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAmt == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmt;
      TextView tvBalanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmt == null) {
        break missingId;
      }

      id = R.id.tv_bus_amt;
      TextView tvBusAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBusAmt == null) {
        break missingId;
      }

      id = R.id.tvClaimableAmt;
      TextView tvClaimableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableAmt == null) {
        break missingId;
      }

      id = R.id.tvClaimableKms;
      TextView tvClaimableKms = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableKms == null) {
        break missingId;
      }

      id = R.id.tvFoodAmt;
      TextView tvFoodAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodAmt == null) {
        break missingId;
      }

      id = R.id.tvGrossKms;
      TextView tvGrossKms = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossKms == null) {
        break missingId;
      }

      id = R.id.tvImageNameAuto;
      TextView tvImageNameAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameAuto == null) {
        break missingId;
      }

      id = R.id.tvImageNameBus;
      TextView tvImageNameBus = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameBus == null) {
        break missingId;
      }

      id = R.id.tvImageNameCar;
      TextView tvImageNameCar = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameCar == null) {
        break missingId;
      }

      id = R.id.tvImageNameFood;
      TextView tvImageNameFood = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameFood == null) {
        break missingId;
      }

      id = R.id.tvImageNameMetro;
      TextView tvImageNameMetro = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameMetro == null) {
        break missingId;
      }

      id = R.id.tvImageNameOther;
      TextView tvImageNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameOther == null) {
        break missingId;
      }

      id = R.id.tvImageNameOutstation;
      TextView tvImageNameOutstation = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameOutstation == null) {
        break missingId;
      }

      id = R.id.tvImageNameParking;
      TextView tvImageNameParking = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameParking == null) {
        break missingId;
      }

      id = R.id.tvImageNameTrain;
      TextView tvImageNameTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameTrain == null) {
        break missingId;
      }

      id = R.id.tvLocCovTxt;
      TextView tvLocCovTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLocCovTxt == null) {
        break missingId;
      }

      id = R.id.tv_metro_amt;
      TextView tvMetroAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMetroAmt == null) {
        break missingId;
      }

      id = R.id.tvModeOfTravel;
      TextView tvModeOfTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvModeOfTravel == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView tvOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometer == null) {
        break missingId;
      }

      id = R.id.tvOtherAmt;
      TextView tvOtherAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAmt == null) {
        break missingId;
      }

      id = R.id.tvOutstationAmt;
      TextView tvOutstationAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstationAmt == null) {
        break missingId;
      }

      id = R.id.tvParkingAmt;
      TextView tvParkingAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingAmt == null) {
        break missingId;
      }

      id = R.id.tvRentalCarAmt;
      TextView tvRentalCarAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalCarAmt == null) {
        break missingId;
      }

      id = R.id.tvSameDayReturnAmt;
      TextView tvSameDayReturnAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSameDayReturnAmt == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvTotalKms;
      TextView tvTotalKms = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKms == null) {
        break missingId;
      }

      id = R.id.tvTotalPayableAmt;
      TextView tvTotalPayableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayableAmt == null) {
        break missingId;
      }

      id = R.id.tv_train_amt;
      TextView tvTrainAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainAmt == null) {
        break missingId;
      }

      id = R.id.tvViewAllTxt;
      TextView tvViewAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllTxt == null) {
        break missingId;
      }

      id = R.id.viewSelectDate;
      View viewSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectDate == null) {
        break missingId;
      }

      return new FragmentAddLocalDcrBinding((NestedScrollView) rootView, btnSubmit, cbNoClaim,
          etDesc, groupNoClaim, ivAttachAuto, ivAttachBus, ivAttachCar, ivAttachFood, ivAttachMetro,
          ivAttachOther, ivAttachOutstation, ivAttachParking, ivAttachTrain, llAuto, llBus, llCar,
          llFood, llLocationCovered, llMetro, llOther, llOutstation, llParking, llTrain,
          tvAddMissingVisits, tvAutoAmt, tvBalance, tvBalanceAmt, tvBusAmt, tvClaimableAmt,
          tvClaimableKms, tvFoodAmt, tvGrossKms, tvImageNameAuto, tvImageNameBus, tvImageNameCar,
          tvImageNameFood, tvImageNameMetro, tvImageNameOther, tvImageNameOutstation,
          tvImageNameParking, tvImageNameTrain, tvLocCovTxt, tvMetroAmt, tvModeOfTravel, tvOdometer,
          tvOtherAmt, tvOutstationAmt, tvParkingAmt, tvRentalCarAmt, tvSameDayReturnAmt,
          tvSelectDate, tvTotalKms, tvTotalPayableAmt, tvTrainAmt, tvViewAllTxt, viewSelectDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
