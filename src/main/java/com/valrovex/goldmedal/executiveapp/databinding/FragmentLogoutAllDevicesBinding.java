/*
 * Binds a small layout with a RelativeLayout root and three required children, one of them a
 * Button, and exposes them as final fields. inflate builds the view tree and calls bind. bind
 * looks up each child by ID and either builds the object or throws a NullPointerException naming
 * the first missing ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentLogoutAllDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogoutAll;

  @NonNull
  public final RelativeLayout rlAllDevicesContainer;

  @NonNull
  public final RecyclerView rvAllDevicesDetails;

  /**
   * Private; instances come only from bind, after all three views were found non-null.
   */
  private FragmentLogoutAllDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLogoutAll, @NonNull RelativeLayout rlAllDevicesContainer,
      @NonNull RecyclerView rvAllDevicesDetails) {
    this.rootView = rootView;
    this.btnLogoutAll = btnLogoutAll;
    this.rlAllDevicesContainer = rlAllDevicesContainer;
    this.rvAllDevicesDetails = rvAllDevicesDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutAllDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutAllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logout_all_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutAllDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order here decides which ID is reported. If both the button and the list are missing,
    // only btn_logoutAll is named.
    missingId: {
      id = R.id.btn_logoutAll;
      Button btnLogoutAll = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutAll == null) {
        break missingId;
      }

      id = R.id.rlAllDevicesContainer;
      RelativeLayout rlAllDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAllDevicesContainer == null) {
        break missingId;
      }

      id = R.id.rvAllDevicesDetails;
      RecyclerView rvAllDevicesDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAllDevicesDetails == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a RelativeLayout fails at
      // this cast.
      return new FragmentLogoutAllDevicesBinding((RelativeLayout) rootView, btnLogoutAll,
          rlAllDevicesContainer, rvAllDevicesDetails);
    }
    // id still holds the ID whose lookup returned null, so getResourceName names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
