/*
 * Binds a CardView row from all_active_devices_row and exposes its three TextViews for the device
 * id, the device type and the last access. inflate builds the tree and delegates to bind. bind
 * resolves the children one by one and returns the binding only when all three exist; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class AllActiveDevicesRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvLastAccess;

  private AllActiveDevicesRowBinding(@NonNull CardView rootView, @NonNull TextView tvDeviceId,
      @NonNull TextView tvDeviceType, @NonNull TextView tvLastAccess) {
    this.rootView = rootView;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceType = tvDeviceType;
    this.tvLastAccess = tvLastAccess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllActiveDevicesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllActiveDevicesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_active_devices_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllActiveDevicesRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Lookups run tvDeviceId, tvDeviceType, tvLastAccess; if the first two exist but
      // tvLastAccess does not, id ends as R.id.tvLastAccess and that is the name reported.
      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvLastAccess;
      TextView tvLastAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAccess == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets the public fields be
      // declared @NonNull.
      return new AllActiveDevicesRowBinding((CardView) rootView, tvDeviceId, tvDeviceType,
          tvLastAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
