/*
 * Binds the activity_new_check_in_check_out layout to typed fields: the editTextSearchParty
 * TextInputEditText, the rlPartyListOverlay RelativeLayout, the rvPartyList RecyclerView, and the
 * toolbar_layout include wrapped as an AppBarBinding. Either inflate overload produces a tree that
 * is detached or attached by hand, then ends in bind, which is also the entry point for a tree
 * inflated elsewhere. bind checks the four ids in a fixed order and wraps the toolbar view once it
 * is found. It then either returns a holder whose final fields are all non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityNewCheckInCheckOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextSearchParty;

  @NonNull
  public final RelativeLayout rlPartyListOverlay;

  @NonNull
  public final RecyclerView rvPartyList;

  /**
   * A binding, not a View: the toolbar_layout include is passed through AppBarBinding.bind inside
   * bind before the constructor runs.
   */
  @NonNull
  public final AppBarBinding toolbarLayout;

  private ActivityNewCheckInCheckOutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextSearchParty, @NonNull RelativeLayout rlPartyListOverlay,
      @NonNull RecyclerView rvPartyList, @NonNull AppBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.editTextSearchParty = editTextSearchParty;
    this.rlPartyListOverlay = rlPartyListOverlay;
    this.rvPartyList = rvPartyList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCheckInCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result has no parent and must be placed by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCheckInCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. If attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_new_check_in_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCheckInCheckOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so the code after this block can report exactly which
    // view was absent; e.g. with editTextSearchParty and rlPartyListOverlay present but
    // rvPartyList missing, id is R.id.rvPartyList when the break runs.
    missingId: {
      id = R.id.editTextSearchParty;
      TextInputEditText editTextSearchParty = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchParty == null) {
        break missingId;
      }

      id = R.id.rlPartyListOverlay;
      RelativeLayout rlPartyListOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPartyListOverlay == null) {
        break missingId;
      }

      id = R.id.rvPartyList;
      RecyclerView rvPartyList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing toolbar_layout is reported by id
      // instead of reaching AppBarBinding.bind with null.
      AppBarBinding binding_toolbarLayout = AppBarBinding.bind(toolbarLayout);

      // The layout's root must be a LinearLayout for this cast to succeed; a different root type
      // throws ClassCastException even with every id present.
      return new ActivityNewCheckInCheckOutBinding((LinearLayout) rootView, editTextSearchParty,
          rlPartyListOverlay, rvPartyList, binding_toolbarLayout);
    }
    // Reached only through a break; the exception text joins a fixed prefix with the resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
