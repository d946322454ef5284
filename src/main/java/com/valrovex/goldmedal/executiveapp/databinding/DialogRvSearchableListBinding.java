package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of dialog_rv_searchable_list that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class DialogRvSearchableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView rvDialogSearchableList;

  private DialogRvSearchableListBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText editText, @NonNull RecyclerView rvDialogSearchableList) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editText = editText;
    this.rvDialogSearchableList = rvDialogSearchableList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRvSearchableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRvSearchableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rv_searchable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRvSearchableListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rvDialogSearchableList;
      RecyclerView rvDialogSearchableList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSearchableList == null) {
        break missingId;
      }

      return new DialogRvSearchableListBinding((LinearLayout) rootView, btnOk, editText,
          rvDialogSearchableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
