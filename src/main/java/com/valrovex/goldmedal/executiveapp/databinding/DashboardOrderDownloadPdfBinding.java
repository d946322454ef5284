/*
 * Wraps the dashboard_order_download_pdf layout, a LinearLayout holding two MaterialButtons and
 * two plain Buttons, as typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks up the four buttons in order and builds the binding only when all are present.
 * Otherwise it throws NullPointerException carrying the resource name of the first absent ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class DashboardOrderDownloadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the view with this ID must be that class or a subclass, unlike the
   * two plain Button fields.
   */
  @NonNull
  public final MaterialButton btnPdfItemWise;

  @NonNull
  public final MaterialButton btnPdfSummaryWise;

  @NonNull
  public final Button btnPendingOrderItemwise;

  @NonNull
  public final Button btnPendingOrderSummarywise;

  private DashboardOrderDownloadPdfBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPdfItemWise, @NonNull MaterialButton btnPdfSummaryWise,
      @NonNull Button btnPendingOrderItemwise, @NonNull Button btnPendingOrderSummarywise) {
    this.rootView = rootView;
    this.btnPdfItemWise = btnPdfItemWise;
    this.btnPdfSummaryWise = btnPdfSummaryWise;
    this.btnPendingOrderItemwise = btnPendingOrderItemwise;
    this.btnPendingOrderSummarywise = btnPendingOrderSummarywise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardOrderDownloadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardOrderDownloadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so the root passed to bind is this layout's
    // LinearLayout whether or not it was attached.
    View root = inflater.inflate(R.layout.dashboard_order_download_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardOrderDownloadPdfBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btnPdfItemWise;
      // Lookup order decides which ID is reported. If btnPdfItemWise and btnPendingOrderItemwise
      // are both missing, the error names btnPdfItemWise.
      MaterialButton btnPdfItemWise = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfItemWise == null) {
        break missingId;
      }

      id = R.id.btnPdfSummaryWise;
      MaterialButton btnPdfSummaryWise = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfSummaryWise == null) {
        break missingId;
      }

      id = R.id.btnPendingOrderItemwise;
      Button btnPendingOrderItemwise = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingOrderItemwise == null) {
        break missingId;
      }

      // Last lookup; getting past it means all four buttons exist.
      id = R.id.btnPendingOrderSummarywise;
      Button btnPendingOrderSummarywise = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingOrderSummarywise == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DashboardOrderDownloadPdfBinding((LinearLayout) rootView, btnPdfItemWise,
          btnPdfSummaryWise, btnPendingOrderItemwise, btnPendingOrderSummarywise);
    }
    // id holds the ID of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
