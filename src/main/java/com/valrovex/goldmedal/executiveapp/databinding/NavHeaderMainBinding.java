/*
 * Holds typed references to the views of the nav_header_main resource: a LinearLayout root with a
 * CircleImageView and a TextView inside it. bind exposes the root twice, as the value of getRoot
 * and as llProfileTab. It then finds the two children by ID, throwing NullPointerException that
 * names the first missing one. Both inflate overloads inflate the layout and go through bind.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child. Listeners set on it
   * therefore apply to the whole header.
   */
  @NonNull
  public final LinearLayout llProfileTab;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvUserName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProfileTab,
      @NonNull CircleImageView profileImage, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llProfileTab = llProfileTab;
    this.profileImage = profileImage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the header's own root reaches bind. It is added to parent
    // below only when asked.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The root view itself is the profile tab; the first missing child breaks out to report its ID.
    LinearLayout llProfileTab = (LinearLayout) rootView;

    int id;
    // Only two lookups are made. If profile_image is absent, id stays at R.id.profile_image and
    // tvUserName is never checked.
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as llProfileTab.
      return new NavHeaderMainBinding((LinearLayout) rootView, llProfileTab, profileImage,
          tvUserName);
    }
    // getResourceName gives the qualified name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
