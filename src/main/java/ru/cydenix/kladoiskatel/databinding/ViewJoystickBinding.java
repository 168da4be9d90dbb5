/*
 * Binds view_joystick, a RelativeLayout root with four AppCompatImageView direction buttons: down,
 * left, right and up. Inflate creates the layout detached, optionally adds it to parent, and hands
 * it to bind. Bind looks up the buttons in that order and reports the first missing one by
 * resource name. Once a binding exists, all four fields are final and non-null, so callers can use
 * them without null checks.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ViewJoystickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnDown;

  @NonNull
  public final AppCompatImageView ivBtnLeft;

  @NonNull
  public final AppCompatImageView ivBtnRight;

  @NonNull
  public final AppCompatImageView ivBtnUp;

  private ViewJoystickBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBtnDown, @NonNull AppCompatImageView ivBtnLeft,
      @NonNull AppCompatImageView ivBtnRight, @NonNull AppCompatImageView ivBtnUp) {
    this.rootView = rootView;
    this.ivBtnDown = ivBtnDown;
    this.ivBtnLeft = ivBtnLeft;
    this.ivBtnRight = ivBtnRight;
    this.ivBtnUp = ivBtnUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoystickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not inside inflate, so the root is added to parent at most once; a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_joystick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJoystickBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup first sets id, so a break leaves id pointing at the button that failed; with
    // only ivBtnRight missing, the message names ivBtnRight.
    missingId: {
      id = R.id.ivBtnDown;
      AppCompatImageView ivBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDown == null) {
        break missingId;
      }

      id = R.id.ivBtnLeft;
      AppCompatImageView ivBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLeft == null) {
        break missingId;
      }

      id = R.id.ivBtnRight;
      AppCompatImageView ivBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRight == null) {
        break missingId;
      }

      id = R.id.ivBtnUp;
      AppCompatImageView ivBtnUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnUp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all four buttons were found.
      return new ViewJoystickBinding((RelativeLayout) rootView, ivBtnDown, ivBtnLeft, ivBtnRight,
          ivBtnUp);
    }
    // getResourceName turns the numeric id into a full package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
