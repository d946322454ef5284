/*
 * Turns the world cup screen layout into an object with typed view fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds the list, the main
 * relative layout and the three selection labels by ID, then stores them with the root in a new
 * instance. Every field is final and set once, so callers read views directly instead of searching
 * the tree again. If any child is absent, bind throws before an instance exists, so a returned
 * binding never holds a null view.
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

public final class ActivityWorldCupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlWorldCupMain;

  @NonNull
  public final TextView txtFinalSelection;

  @NonNull
  public final TextView txtLeagueSelection;

  @NonNull
  public final TextView txtSemiFinalSelection;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already found.
   */
  private ActivityWorldCupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlWorldCupMain,
      @NonNull TextView txtFinalSelection, @NonNull TextView txtLeagueSelection,
      @NonNull TextView txtSemiFinalSelection) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlWorldCupMain = rlWorldCupMain;
    this.txtFinalSelection = txtFinalSelection;
    this.txtLeagueSelection = txtLeagueSelection;
    this.txtSemiFinalSelection = txtSemiFinalSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldCupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but parent is still used to build
    // layout parameters. Attaching happens separately below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_world_cup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldCupBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Suppose recyclerView is found but rlWorldCupMain is not: the break leaves id at
    // R.id.rlWorldCupMain, and none of the three TextView lookups run.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlWorldCupMain;
      RelativeLayout rlWorldCupMain = ViewBindings.findChildViewById(rootView, id);
      if (rlWorldCupMain == null) {
        break missingId;
      }

      id = R.id.txtFinalSelection;
      TextView txtFinalSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalSelection == null) {
        break missingId;
      }

      id = R.id.txtLeagueSelection;
      TextView txtLeagueSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtLeagueSelection == null) {
        break missingId;
      }

      id = R.id.txtSemiFinalSelection;
      TextView txtSemiFinalSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtSemiFinalSelection == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityWorldCupBinding((LinearLayout) rootView, recyclerView, rlWorldCupMain,
          txtFinalSelection, txtLeagueSelection, txtSemiFinalSelection);
    }
    // id still holds the lookup that failed, so the message names it in package:id/name form, e.g.
    // "com.valrovex.goldmedal.executiveapp:id/rlWorldCupMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
