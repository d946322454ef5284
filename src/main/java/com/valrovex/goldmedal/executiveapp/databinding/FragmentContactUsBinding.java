/*
 * Binds the fragment_contact_us layout, a ScrollView root with three TextViews, into final fields
 * so callers can fill them without further lookups. Both inflate overloads end in bind. bind
 * checks the three ids in order and throws naming the first one that is absent.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvHelpLine;

  /**
   * The constructor is private and only bind calls it, after all three views have been found.
   */
  private FragmentContactUsBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvBranchAddress, @NonNull TextView tvEmailId,
      @NonNull TextView tvHelpLine) {
    this.rootView = rootView;
    this.tvBranchAddress = tvBranchAddress;
    this.tvEmailId = tvEmailId;
    this.tvHelpLine = tvHelpLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so bind receives the new root. Passing
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      // If both tvEmailId and tvHelpLine are missing, the error reports tvEmailId, because the
      // lookups run in this order.
      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvHelpLine;
      TextView tvHelpLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentContactUsBinding((ScrollView) rootView, tvBranchAddress, tvEmailId,
          tvHelpLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
