/*
 * Binds the custom_dialog_fan_dhamaka_points layout, a LinearLayout root with an ImageView and a
 * RecyclerView, to typed final fields. The inflate overloads create the tree and give its root to
 * bind. bind looks both children up in order and throws a NullPointerException naming the first
 * missing id, so any returned binding has both fields set.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class CustomDialogFanDhamakaPointsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is set by casting the bound view to LinearLayout, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFanDhamakaPointSummary;

  @NonNull
  public final RecyclerView rvFanDhamakaPointSummary;

  /**
   * Called only from bind after both lookups returned non-null.
   */
  private CustomDialogFanDhamakaPointsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFanDhamakaPointSummary,
      @NonNull RecyclerView rvFanDhamakaPointSummary) {
    this.rootView = rootView;
    this.imgFanDhamakaPointSummary = imgFanDhamakaPointSummary;
    this.rvFanDhamakaPointSummary = rvFanDhamakaPointSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFanDhamakaPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFanDhamakaPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.custom_dialog_fan_dhamaka_points, parent, false);
    // Adds the root to parent only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFanDhamakaPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the current lookup, so a break leaves it at the missing view. If the ImageView is
    // missing, the RecyclerView is not searched for.
    missingId: {
      // The layout ids contain underscores that the field names drop. The lookup uses only the
      // R.id constant, so renaming a field does not change which view is bound.
      id = R.id.img_Fan_Dhamaka_Point_Summary;
      ImageView imgFanDhamakaPointSummary = ViewBindings.findChildViewById(rootView, id);
      if (imgFanDhamakaPointSummary == null) {
        break missingId;
      }

      id = R.id.rv_Fan_Dhamaka_Point_Summary;
      RecyclerView rvFanDhamakaPointSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvFanDhamakaPointSummary == null) {
        break missingId;
      }

      // Reached only with both views found; the cast requires a LinearLayout root.
      return new CustomDialogFanDhamakaPointsBinding((LinearLayout) rootView,
          imgFanDhamakaPointSummary, rvFanDhamakaPointSummary);
    }
    // Resolves the integer id to its resource name so the message shows the underscored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
