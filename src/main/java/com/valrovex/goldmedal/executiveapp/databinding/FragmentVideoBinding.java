/*
 * Binds the fragment_video layout, a LinearLayout root with a RelativeLayout, a RecyclerView, four
 * TextViews and a FrameLayout, to typed fields. inflate creates the view tree and passes it to
 * bind, which checks the seven children in declaration order and builds the binding only when
 * every one is present. A missing child stops the checks at that point and raises an exception
 * naming its id, so the children after it are never looked up.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlVideoRowContent;

  @NonNull
  public final RecyclerView rvVideoRowList;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTechnical;

  /**
   * Filled from R.id.youtube_fragment and held as a FrameLayout.
   */
  @NonNull
  public final FrameLayout youtubeFragment;

  /**
   * Private and called only from bind, once all seven children have been found.
   */
  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlVideoRowContent, @NonNull RecyclerView rvVideoRowList,
      @NonNull TextView tvAds, @NonNull TextView tvEvents, @NonNull TextView tvProduct,
      @NonNull TextView tvTechnical, @NonNull FrameLayout youtubeFragment) {
    this.rootView = rootView;
    this.rlVideoRowContent = rlVideoRowContent;
    this.rvVideoRowList = rvVideoRowList;
    this.tvAds = tvAds;
    this.tvEvents = tvEvents;
    this.tvProduct = tvProduct;
    this.tvTechnical = tvTechnical;
    this.youtubeFragment = youtubeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // With seven lookups, the reported id is the earliest missing one: if tvEvents and
      // youtube_fragment are both absent, the break happens at tvEvents, after rlVideoRowContent,
      // rvVideoRowList and tvAds were found.
      id = R.id.rlVideoRowContent;
      RelativeLayout rlVideoRowContent = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoRowContent == null) {
        break missingId;
      }

      id = R.id.rvVideoRowList;
      RecyclerView rvVideoRowList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoRowList == null) {
        break missingId;
      }

      // The four TextViews tvAds, tvEvents, tvProduct and tvTechnical are checked one after
      // another; their order here only affects which id an error names.
      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvTechnical;
      TextView tvTechnical = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnical == null) {
        break missingId;
      }

      id = R.id.youtube_fragment;
      FrameLayout youtubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentVideoBinding((LinearLayout) rootView, rlVideoRowContent, rvVideoRowList,
          tvAds, tvEvents, tvProduct, tvTechnical, youtubeFragment);
    }
    // getResourceName gives the package:type/entry form, identifying which of the seven ids was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
