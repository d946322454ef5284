/*
 * Binds the toolbar layout, whose root view is itself an AppCompat Toolbar. The binding exposes
 * that root along with three RelativeLayout areas, an image view and two title text views. inflate
 * hands the new root to bind, which casts it to Toolbar first and then looks up the six children
 * in order. It returns a binding only when all six are found, otherwise it throws naming the first
 * missing ID. The rootView and toolbar fields refer to one and the same object.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both the root and this field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBackNavigation;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final RelativeLayout toolbarIvNavigation;

  @NonNull
  public final TextView toolbarTvTitle;

  @NonNull
  public final TextView toolbarTvTitleNew;

  @NonNull
  public final RelativeLayout toolbarWorldCup;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBackNavigation, @NonNull ImageView toolbarImage,
      @NonNull RelativeLayout toolbarIvNavigation, @NonNull TextView toolbarTvTitle,
      @NonNull TextView toolbarTvTitleNew, @NonNull RelativeLayout toolbarWorldCup) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBackNavigation = toolbarBackNavigation;
    this.toolbarImage = toolbarImage;
    this.toolbarIvNavigation = toolbarIvNavigation;
    this.toolbarTvTitle = toolbarTvTitle;
    this.toolbarTvTitleNew = toolbarTvTitleNew;
    this.toolbarWorldCup = toolbarWorldCup;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The toolbar from this overload has no parent, so it stays outside any view hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout parameters. The view joins it through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a Toolbar. The cast runs before any lookup, so another root type fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The root view itself is the toolbar; each required child is looked up in turn and
    // the first missing one is reported by its ID.
    Toolbar toolbar = (Toolbar) rootView;
    int id;
    missingId: {
      // If toolbar_tvTitle_new is absent but all earlier children exist, the block breaks with id
      // equal to R.id.toolbar_tvTitle_new, and toolbar_worldCup is never searched.
      id = R.id.toolbar_back_navigation;
      RelativeLayout toolbarBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar_image;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbar_ivNavigation;
      RelativeLayout toolbarIvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar_tvTitle;
      TextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_tvTitle_new;
      TextView toolbarTvTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitleNew == null) {
        break missingId;
      }

      id = R.id.toolbar_worldCup;
      RelativeLayout toolbarWorldCup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWorldCup == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, toolbar, toolbarBackNavigation, toolbarImage,
          toolbarIvNavigation, toolbarTvTitle, toolbarTvTitleNew, toolbarWorldCup);
    }
    // Runs only after a break; the message names the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
