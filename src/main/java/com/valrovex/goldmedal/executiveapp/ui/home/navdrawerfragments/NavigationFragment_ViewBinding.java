/*
 * Connects NavigationFragment's four annotated fields to views in the inflated layout. The
 * constructor looks each view up by ID, casts it to its field type and assigns it. unbind nulls
 * those fields and the stored target, so a second unbind call throws IllegalStateException.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrovex.goldmedal.executiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavigationFragment_ViewBinding implements Unbinder {
  private NavigationFragment target;

  @UiThread
  public NavigationFragment_ViewBinding(NavigationFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the ID is missing from the layout or the view has a
    // different type.
    target.lvExpandable = Utils.findRequiredViewAsType(source, R.id.lvExpandable, "field 'lvExpandable'", ExpandableListView.class);
    target.llViewProfile = Utils.findRequiredViewAsType(source, R.id.llProfileTab, "field 'llViewProfile'", LinearLayout.class);
    target.imvProfile = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'imvProfile'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvExpandable = null;
    target.llViewProfile = null;
    target.imvProfile = null;
    target.tvUserName = null;
  }
}
