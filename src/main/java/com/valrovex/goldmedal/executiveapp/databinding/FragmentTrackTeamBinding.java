/*
 * Binds the fragment_track_team layout, a RelativeLayout root with a date TextView, an executives
 * Spinner and a LinearLayout, to typed fields. inflate creates the tree and passes it to bind,
 * which looks up the three children in order and builds the binding only when all are present. The
 * first one missing stops the lookups, and its id is named in the thrown exception.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentTrackTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView dateSpinner;

  @NonNull
  public final Spinner executivesSpinner;

  @NonNull
  public final LinearLayout mFrameLinearLayout;

  private FragmentTrackTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateSpinner, @NonNull Spinner executivesSpinner,
      @NonNull LinearLayout mFrameLinearLayout) {
    this.rootView = rootView;
    this.dateSpinner = dateSpinner;
    this.executivesSpinner = executivesSpinner;
    this.mFrameLinearLayout = mFrameLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_track_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackTeamBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Snake-case layout ids map to camel-case fields: R.id.date_spinner fills dateSpinner and
      // R.id.executives_spinner fills executivesSpinner.
      id = R.id.date_spinner;
      TextView dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.executives_spinner;
      // findChildViewById returns its result through an unchecked generic cast, so a view of
      // another class under this id fails with ClassCastException at this assignment rather than
      // coming back null.
      Spinner executivesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (executivesSpinner == null) {
        break missingId;
      }

      id = R.id.mFrameLinearLayout;
      LinearLayout mFrameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentTrackTeamBinding((RelativeLayout) rootView, dateSpinner, executivesSpinner,
          mFrameLinearLayout);
    }
    // The package:type/entry name from getResourceName identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
