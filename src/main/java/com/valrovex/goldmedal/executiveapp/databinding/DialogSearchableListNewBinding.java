package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of dialog_searchable_list_new that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class DialogSearchableListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivDialogSearchableListNewClose;

  @NonNull
  public final RecyclerView rvDialogSearchableList;

  private DialogSearchableListNewBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivDialogSearchableListNewClose, @NonNull RecyclerView
      rvDialogSearchableList) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivDialogSearchableListNewClose = ivDialogSearchableListNewClose;
    this.rvDialogSearchableList = rvDialogSearchableList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_searchable_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivDialogSearchableListNewClose;
      ImageView ivDialogSearchableListNewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSearchableListNewClose == null) {
        break missingId;
      }

      id = R.id.rvDialogSearchableList;
      RecyclerView rvDialogSearchableList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSearchableList == null) {
        break missingId;
      }

      return new DialogSearchableListNewBinding((LinearLayout) rootView, editText,
          ivDialogSearchableListNewClose, rvDialogSearchableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
