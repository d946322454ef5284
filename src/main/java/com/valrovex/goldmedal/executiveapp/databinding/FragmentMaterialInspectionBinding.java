/*
 * Binds a layout with a ConstraintLayout root and four required children: a RelativeLayout, a
 * RecyclerView, a SearchView and a TextView. inflate builds the tree and delegates to bind. bind
 * finds each child by ID in a fixed order and constructs the object only when all four are
 * present. Otherwise it throws a NullPointerException with the resource name of the first one
 * missing.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentMaterialInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvMaterials;

  /**
   * An AndroidX appcompat SearchView, not the framework android.widget.SearchView. A view of the
   * other class under this ID would fail the cast in bind.
   */
  @NonNull
  public final SearchView svMaterialInspection;

  @NonNull
  public final TextView tvFilterExpense;

  /**
   * Private, so every instance has passed bind's null checks for all four children.
   */
  private FragmentMaterialInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvMaterials,
      @NonNull SearchView svMaterialInspection, @NonNull TextView tvFilterExpense) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rvMaterials = rvMaterials;
    this.svMaterialInspection = svMaterialInspection;
    this.tvFilterExpense = tvFilterExpense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and it carries no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching. Manual attaching follows, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_material_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When rlContainer and tv_filter_expense are both missing, the first break leaves id at
    // R.id.rlContainer, so only that ID is reported.
    missingId: {
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_materials;
      RecyclerView rvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.sv_material_inspection;
      SearchView svMaterialInspection = ViewBindings.findChildViewById(rootView, id);
      if (svMaterialInspection == null) {
        break missingId;
      }

      id = R.id.tv_filter_expense;
      TextView tvFilterExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterExpense == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check and throws ClassCastException for any other
      // root type.
      return new FragmentMaterialInspectionBinding((ConstraintLayout) rootView, rlContainer,
          rvMaterials, svMaterialInspection, tvFilterExpense);
    }
    // Converts the failed numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
