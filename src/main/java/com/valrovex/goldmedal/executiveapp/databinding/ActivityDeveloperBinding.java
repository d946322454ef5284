/*
 * Wraps the view tree of layout activity_developer, exposing two Buttons, two EditTexts and a
 * TextView beneath a LinearLayout root. Both inflate overloads inflate the layout and pass it to
 * bind. bind looks each child up by id in a fixed order and leaves the labelled block at the first
 * missing one. The constructor is private and called only after all five lookups succeed, so a
 * returned instance never has a null field.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ActivityDeveloperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final EditText editext1;

  @NonNull
  public final EditText editext2;

  @NonNull
  public final TextView idTVRefrer;

  private ActivityDeveloperBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull EditText editext1, @NonNull EditText editext2,
      @NonNull TextView idTVRefrer) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.editext1 = editext1;
    this.editext2 = editext2;
    this.idTVRefrer = idTVRefrer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the view is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order btn1, btn2, editext1, editext2, idTVRefrer. If both btn2 and
      // editext2 were missing, the break happens at btn2 and editext2 is never checked, so only
      // btn2 is reported.
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.editext1;
      EditText editext1 = ViewBindings.findChildViewById(rootView, id);
      if (editext1 == null) {
        break missingId;
      }

      id = R.id.editext2;
      EditText editext2 = ViewBindings.findChildViewById(rootView, id);
      if (editext2 == null) {
        break missingId;
      }

      id = R.id.idTVRefrer;
      TextView idTVRefrer = ViewBindings.findChildViewById(rootView, id);
      if (idTVRefrer == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast assumes a LinearLayout and
      // throws ClassCastException for any other root type.
      return new ActivityDeveloperBinding((LinearLayout) rootView, btn1, btn2, editext1, editext2,
          idTVRefrer);
    }
    // id holds the failing lookup's id at this point, so in the btn2 example above the message
    // carries the resource name of btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
