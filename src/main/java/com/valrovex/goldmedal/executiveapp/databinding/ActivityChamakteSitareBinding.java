/*
 * Holds typed references to a tab strip, an included app bar and a ViewPager2 taken from the
 * activity_chamakte_sitare layout, so callers read fields instead of looking up ids. Either
 * inflate overload creates the view tree and hands its root to bind. bind looks up each id below
 * that root in a fixed order and either builds the instance or throws, naming the first id it
 * could not find. getRoot then returns the ConstraintLayout to use as the content view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityChamakteSitareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabsChamakteSitare;

  /**
   * Holds the result of AppBarBinding.bind on the view found under toolbar_chamakte_sitare, not
   * the raw view itself.
   */
  @NonNull
  public final AppBarBinding toolbarChamakteSitare;

  @NonNull
  public final ViewPager2 viewPagerChamakteSitare;

  private ActivityChamakteSitareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabsChamakteSitare, @NonNull AppBarBinding toolbarChamakteSitare,
      @NonNull ViewPager2 viewPagerChamakteSitare) {
    this.rootView = rootView;
    this.tabsChamakteSitare = tabsChamakteSitare;
    this.toolbarChamakteSitare = toolbarChamakteSitare;
    this.viewPagerChamakteSitare = viewPagerChamakteSitare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChamakteSitareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChamakteSitareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chamakte_sitare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChamakteSitareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tabs_chamakte_sitare;
      TabLayout tabsChamakteSitare = ViewBindings.findChildViewById(rootView, id);
      if (tabsChamakteSitare == null) {
        break missingId;
      }

      id = R.id.toolbar_chamakte_sitare;
      View toolbarChamakteSitare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChamakteSitare == null) {
        break missingId;
      }
      AppBarBinding binding_toolbarChamakteSitare = AppBarBinding.bind(toolbarChamakteSitare);

      id = R.id.view_pager_chamakte_sitare;
      ViewPager2 viewPagerChamakteSitare = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerChamakteSitare == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new ActivityChamakteSitareBinding((ConstraintLayout) rootView, tabsChamakteSitare,
          binding_toolbarChamakteSitare, viewPagerChamakteSitare);
    }
    // getResourceName turns the int id into package:type/name form, so a missing toolbar gives a
    // message ending in <package>:id/toolbar_chamakte_sitare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
