/*
 * Binds pdf_view_layout: a RelativeLayout root containing an included header, wrapped in its own
 * HeaderLayoutBinding, and a WebView. bind resolves the header first and binds it, then finds the
 * WebView. It throws, naming the ID, if either is missing.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class PdfViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding Header;

  @NonNull
  public final WebView webView;

  private PdfViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutBinding Header, @NonNull WebView webView) {
    this.rootView = rootView;
    this.Header = Header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Header;
      View Header = ViewBindings.findChildViewById(rootView, id);
      if (Header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_Header = HeaderLayoutBinding.bind(Header);

      id = R.id.webView;
      // A view with this ID that is not a WebView fails with ClassCastException at this
      // assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PdfViewLayoutBinding((RelativeLayout) rootView, binding_Header, webView);
    }
    // id still holds whichever of the two IDs failed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
