package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_material_inspection_detail that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentMaterialInspectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SearchView svMaterialInspectionDetail;

  @NonNull
  public final TextView tvFilterMaterialInspectionDetail;

  private FragmentMaterialInspectionDetailBinding(@NonNull LinearLayout rootView, @NonNull Button
      btnSubmit, @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvItems, @NonNull
      SearchView svMaterialInspectionDetail, @NonNull TextView tvFilterMaterialInspectionDetail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rlContainer = rlContainer;
    this.rvItems = rvItems;
    this.svMaterialInspectionDetail = svMaterialInspectionDetail;
    this.tvFilterMaterialInspectionDetail = tvFilterMaterialInspectionDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_inspection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialInspectionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.svMaterialInspectionDetail;
      SearchView svMaterialInspectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (svMaterialInspectionDetail == null) {
        break missingId;
      }

      id = R.id.tvFilterMaterialInspectionDetail;
      TextView tvFilterMaterialInspectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMaterialInspectionDetail == null) {
        break missingId;
      }

      return new FragmentMaterialInspectionDetailBinding((LinearLayout) rootView, btnSubmit,
          rlContainer, rvItems, svMaterialInspectionDetail, tvFilterMaterialInspectionDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
