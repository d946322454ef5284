/*
 * Exposes the views of the product-issue card: a CardView root containing a RelativeLayout, a
 * ProgressBar and a text view with progress ids, plus two issue text views. inflate creates
 * R.layout.item_product_issues and calls bind. bind resolves all five children in order and builds
 * the instance only if none is missing; otherwise it throws a NullPointerException with the
 * missing id's resource name.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ItemProductIssuesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * progressBar, progressLayout and progressText are separate references, and bind requires each
   * id to be present whether or not a caller uses it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tvIssueDesc;

  @NonNull
  public final TextView tvProductIssue;

  private ItemProductIssuesBinding(@NonNull CardView rootView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull TextView progressText,
      @NonNull TextView tvIssueDesc, @NonNull TextView tvProductIssue) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.tvIssueDesc = tvIssueDesc;
    this.tvProductIssue = tvProductIssue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the CardView itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.item_product_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductIssuesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Since id is assigned before each search, a failure at tv_product_issue, the last lookup,
    // reports tv_product_issue even though the four earlier views were found.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_issue_desc;
      TextView tvIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_issue;
      TextView tvProductIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIssue == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to CardView and kept for getRoot.
      return new ItemProductIssuesBinding((CardView) rootView, progressBar, progressLayout,
          progressText, tvIssueDesc, tvProductIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
