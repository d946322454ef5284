/*
 * Binds the time_duration_picker layout to a container the caller supplies. inflate requires a
 * parent, inflates the layout into it with the two-argument LayoutInflater call, and then binds
 * against that parent. So the binding's root is the caller's container rather than a view of this
 * layout. bind looks up 24 required children in a fixed order and throws a NullPointerException
 * naming the first one absent. When all are present, it passes them with the root to a private
 * constructor that stores them in final fields.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class TimeDurationPickerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, and bind does not
   * cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final RelativeLayout displayRow;

  @NonNull
  public final LinearLayout duration;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final LinearLayout numPad;

  @NonNull
  public final Button numPad0;

  @NonNull
  public final Button numPad00;

  @NonNull
  public final Button numPad1;

  @NonNull
  public final Button numPad2;

  @NonNull
  public final Button numPad3;

  @NonNull
  public final Button numPad4;

  @NonNull
  public final Button numPad5;

  @NonNull
  public final Button numPad6;

  @NonNull
  public final Button numPad7;

  @NonNull
  public final Button numPad8;

  @NonNull
  public final Button numPad9;

  @NonNull
  public final Button numPadMeasure;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView secondsLabel;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so every instance comes from bind with all 24 children present.
   */
  private TimeDurationPickerBinding(@NonNull View rootView, @NonNull ImageButton backspace,
      @NonNull ImageButton clear, @NonNull RelativeLayout displayRow,
      @NonNull LinearLayout duration, @NonNull TextView hours, @NonNull TextView hoursLabel,
      @NonNull TextView minutes, @NonNull TextView minutesLabel, @NonNull LinearLayout numPad,
      @NonNull Button numPad0, @NonNull Button numPad00, @NonNull Button numPad1,
      @NonNull Button numPad2, @NonNull Button numPad3, @NonNull Button numPad4,
      @NonNull Button numPad5, @NonNull Button numPad6, @NonNull Button numPad7,
      @NonNull Button numPad8, @NonNull Button numPad9, @NonNull Button numPadMeasure,
      @NonNull TextView seconds, @NonNull TextView secondsLabel, @NonNull View separator) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.clear = clear;
    this.displayRow = displayRow;
    this.duration = duration;
    this.hours = hours;
    this.hoursLabel = hoursLabel;
    this.minutes = minutes;
    this.minutesLabel = minutesLabel;
    this.numPad = numPad;
    this.numPad0 = numPad0;
    this.numPad00 = numPad00;
    this.numPad1 = numPad1;
    this.numPad2 = numPad2;
    this.numPad3 = numPad3;
    this.numPad4 = numPad4;
    this.numPad5 = numPad5;
    this.numPad6 = numPad6;
    this.numPad7 = numPad7;
    this.numPad8 = numPad8;
    this.numPad9 = numPad9;
    this.numPadMeasure = numPadMeasure;
    this.seconds = seconds;
    this.secondsLabel = secondsLabel;
    this.separator = separator;
  }

  /**
   * Returns the container passed to inflate or bind, not a view created from this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attach flag and no parentless overload exist: the layout is always inflated into a parent,
   * so a parent is mandatory.
   */
  @NonNull
  public static TimeDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time. This explicit check rejects
    // a null parent before any inflation, with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to that
    // parent. Its return value is unused because lookups go through parent.
    inflater.inflate(R.layout.time_duration_picker, parent);
    // Binding against parent means every lookup searches all of the parent's descendants,
    // including any it held before this call.
    return bind(parent);
  }

  @NonNull
  public static TimeDurationPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A miss leaves id at the failed lookup and skips the rest. With the order below, a layout
    // lacking only numPad5 reports R.id.numPad5, and numPad6 through separator are never searched.
    missingId: {
      id = R.id.backspace;
      ImageButton backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.displayRow;
      RelativeLayout displayRow = ViewBindings.findChildViewById(rootView, id);
      if (displayRow == null) {
        break missingId;
      }

      id = R.id.duration;
      LinearLayout duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hoursLabel;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.minutesLabel;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.numPad;
      LinearLayout numPad = ViewBindings.findChildViewById(rootView, id);
      if (numPad == null) {
        break missingId;
      }

      id = R.id.numPad0;
      Button numPad0 = ViewBindings.findChildViewById(rootView, id);
      if (numPad0 == null) {
        break missingId;
      }

      id = R.id.numPad00;
      Button numPad00 = ViewBindings.findChildViewById(rootView, id);
      if (numPad00 == null) {
        break missingId;
      }

      id = R.id.numPad1;
      Button numPad1 = ViewBindings.findChildViewById(rootView, id);
      if (numPad1 == null) {
        break missingId;
      }

      id = R.id.numPad2;
      Button numPad2 = ViewBindings.findChildViewById(rootView, id);
      if (numPad2 == null) {
        break missingId;
      }

      id = R.id.numPad3;
      Button numPad3 = ViewBindings.findChildViewById(rootView, id);
      if (numPad3 == null) {
        break missingId;
      }

      id = R.id.numPad4;
      Button numPad4 = ViewBindings.findChildViewById(rootView, id);
      if (numPad4 == null) {
        break missingId;
      }

      id = R.id.numPad5;
      Button numPad5 = ViewBindings.findChildViewById(rootView, id);
      if (numPad5 == null) {
        break missingId;
      }

      id = R.id.numPad6;
      Button numPad6 = ViewBindings.findChildViewById(rootView, id);
      if (numPad6 == null) {
        break missingId;
      }

      id = R.id.numPad7;
      Button numPad7 = ViewBindings.findChildViewById(rootView, id);
      if (numPad7 == null) {
        break missingId;
      }

      id = R.id.numPad8;
      Button numPad8 = ViewBindings.findChildViewById(rootView, id);
      if (numPad8 == null) {
        break missingId;
      }

      id = R.id.numPad9;
      Button numPad9 = ViewBindings.findChildViewById(rootView, id);
      if (numPad9 == null) {
        break missingId;
      }

      id = R.id.numPadMeasure;
      Button numPadMeasure = ViewBindings.findChildViewById(rootView, id);
      if (numPadMeasure == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.secondsLabel;
      TextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View can serve as the root here.
      return new TimeDurationPickerBinding(rootView, backspace, clear, displayRow, duration, hours,
          hoursLabel, minutes, minutesLabel, numPad, numPad0, numPad00, numPad1, numPad2, numPad3,
          numPad4, numPad5, numPad6, numPad7, numPad8, numPad9, numPadMeasure, seconds, secondsLabel,
          separator);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
