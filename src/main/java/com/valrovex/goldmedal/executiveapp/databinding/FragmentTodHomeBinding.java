/*
 * Binds the fragment_tod_home layout, a LinearLayout root containing a RecyclerView, two
 * RelativeLayouts and a TextView, to typed fields. inflate creates the tree and passes it to bind,
 * which looks up the four children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws naming the first id that was not found, and later children are not
 * looked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentTodHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDisplay;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final TextView tvDivision;

  /**
   * Private, so a binding can only come from bind, after each argument has been checked for null.
   */
  private FragmentTodHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDisplay,
      @NonNull RelativeLayout rlOverlay, @NonNull TextView tvDivision) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlDisplay = rlDisplay;
    this.rlOverlay = rlOverlay;
    this.tvDivision = tvDivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_tod_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodHomeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides the reported id: with recyclerView and rlDisplay present but both
      // rlOverlay and tvDivision absent, the break happens at rlOverlay and only that name reaches
      // the message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDisplay;
      RelativeLayout rlDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplay == null) {
        break missingId;
      }

      id = R.id.rlOverlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentTodHomeBinding((LinearLayout) rootView, recyclerView, rlDisplay, rlOverlay,
          tvDivision);
    }
    // The package:type/entry name from getResourceName identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
