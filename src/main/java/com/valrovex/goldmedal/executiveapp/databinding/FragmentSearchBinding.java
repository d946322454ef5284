/*
 * Binds fragment_search, whose root is a RelativeLayout, to three child views: a plain View, an
 * EditText and a RecyclerView. inflate creates the hierarchy and hands it to bind. bind finds each
 * child by ID and builds the binding only when all three exist; otherwise it throws, naming the
 * first ID it could not find.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final EditText etSearchDealer;

  @NonNull
  public final RecyclerView rvDealerSelection;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull EditText etSearchDealer, @NonNull RecyclerView rvDealerSelection) {
    this.rootView = rootView;
    this.border = border;
    this.etSearchDealer = etSearchDealer;
    this.rvDealerSelection = rvDealerSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout parameters. Attaching happens below, so the return value
    // is always the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, the call fails at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the missing view. For
    // example, it holds R.id.etSearchDealer when only the text field is absent.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.etSearchDealer;
      EditText etSearchDealer = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDealer == null) {
        break missingId;
      }

      id = R.id.rvDealerSelection;
      RecyclerView rvDealerSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvDealerSelection == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, border, etSearchDealer,
          rvDealerSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
