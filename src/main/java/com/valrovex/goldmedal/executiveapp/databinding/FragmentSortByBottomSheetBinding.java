/*
 * Binds fragment_sort_by_bottom_sheet, a LinearLayout containing a RadioGroup and two
 * RadioButtons, to typed public fields. inflate produces the tree and bind resolves the three
 * children by ID before the private constructor stores them. A missing child makes bind throw with
 * that child's resource name.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentSortByBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup mRadioGrp;

  @NonNull
  public final RadioButton radioAZ;

  @NonNull
  public final RadioButton radioClosest;

  private FragmentSortByBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup mRadioGrp, @NonNull RadioButton radioAZ,
      @NonNull RadioButton radioClosest) {
    this.rootView = rootView;
    this.mRadioGrp = mRadioGrp;
    this.radioAZ = radioAZ;
    this.radioClosest = radioClosest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching it is done manually below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_sort_by_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortByBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each ID is looked up on its own anywhere beneath the root. bind does not check that radioAZ
    // or radioClosest sit inside mRadioGrp, only that all three exist.
    missingId: {
      id = R.id.mRadioGrp;
      RadioGroup mRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGrp == null) {
        break missingId;
      }

      id = R.id.radioAZ;
      RadioButton radioAZ = ViewBindings.findChildViewById(rootView, id);
      if (radioAZ == null) {
        break missingId;
      }

      id = R.id.radioClosest;
      RadioButton radioClosest = ViewBindings.findChildViewById(rootView, id);
      if (radioClosest == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new FragmentSortByBottomSheetBinding((LinearLayout) rootView, mRadioGrp, radioAZ,
          radioClosest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
