/*
 * Binds the scheme_download_row layout. inflate builds the row and passes its LinearLayout root to
 * bind, which finds two nested LinearLayouts and a TextView by id and hands them to the private
 * constructor. A missing view stops bind with a NullPointerException naming its id, so a
 * constructed binding always holds three non-null child views.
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

public final class SchemeDownloadRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWithAmtPdf;

  @NonNull
  public final LinearLayout llWithoutAmtPdf;

  @NonNull
  public final TextView txtPartyName;

  private SchemeDownloadRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWithAmtPdf, @NonNull LinearLayout llWithoutAmtPdf,
      @NonNull TextView txtPartyName) {
    this.rootView = rootView;
    this.llWithAmtPdf = llWithAmtPdf;
    this.llWithoutAmtPdf = llWithoutAmtPdf;
    this.txtPartyName = txtPartyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeDownloadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeDownloadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters and attaches solely through the
    // explicit addView below. That addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.scheme_download_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeDownloadRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.llWithAmtPdf;
      LinearLayout llWithAmtPdf = ViewBindings.findChildViewById(rootView, id);
      if (llWithAmtPdf == null) {
        break missingId;
      }

      id = R.id.llWithoutAmtPdf;
      LinearLayout llWithoutAmtPdf = ViewBindings.findChildViewById(rootView, id);
      if (llWithoutAmtPdf == null) {
        break missingId;
      }

      // The layout id here is txt_partyName while the field is txtPartyName; renaming the id in
      // the layout means changing this lookup too.
      id = R.id.txt_partyName;
      TextView txtPartyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new SchemeDownloadRowBinding((LinearLayout) rootView, llWithAmtPdf, llWithoutAmtPdf,
          txtPartyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
