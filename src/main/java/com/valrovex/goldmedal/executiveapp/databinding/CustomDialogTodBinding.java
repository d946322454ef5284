/*
 * Binds the custom_dialog_tod layout, a RelativeLayout root holding a LinearLayout and a
 * RelativeLayout, to two typed final fields. Both inflate overloads end in bind. bind resolves the
 * two children in order and throws a NullPointerException naming the first absent id rather than
 * returning a partial binding.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class CustomDialogTodBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the given view to RelativeLayout to set it, so
   * another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTodGroupContainer;

  @NonNull
  public final RelativeLayout rlCloseTodPopup;

  /**
   * Only bind calls this, after both views were found.
   */
  private CustomDialogTodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTodGroupContainer, @NonNull RelativeLayout rlCloseTodPopup) {
    this.rootView = rootView;
    this.llTodGroupContainer = llTodGroupContainer;
    this.rlCloseTodPopup = rlCloseTodPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogTodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.custom_dialog_tod, parent, false);
    // The root is appended to parent only when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the first view not found. If llTodGroupContainer is missing,
    // rlCloseTodPopup is never searched for.
    missingId: {
      id = R.id.llTodGroupContainer;
      LinearLayout llTodGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTodGroupContainer == null) {
        break missingId;
      }

      id = R.id.rlCloseTodPopup;
      RelativeLayout rlCloseTodPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseTodPopup == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; assumes a RelativeLayout root.
      return new CustomDialogTodBinding((RelativeLayout) rootView, llTodGroupContainer,
          rlCloseTodPopup);
    }
    // Converts the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
