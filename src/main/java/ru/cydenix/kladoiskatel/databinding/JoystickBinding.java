/*
 * Binds the joystick layout: a RelativeLayout root with four AppCompatImageView children found by
 * id. inflate builds the tree from the layout and calls bind. bind checks bottom, left, right and
 * top in that order, throws NullPointerException for the first absent one, and casts the root only
 * after all four are found.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class JoystickBinding implements ViewBinding {

  /**
   * Корневое view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBottom;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatImageView imgTop;

  /**
   * Points to the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout joystick;

  private JoystickBinding(
          @NonNull RelativeLayout rootView,
          @NonNull AppCompatImageView imgBottom,
          @NonNull AppCompatImageView imgLeft,
          @NonNull AppCompatImageView imgRight,
          @NonNull AppCompatImageView imgTop,
          @NonNull RelativeLayout joystick
  ) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgTop = imgTop;
    this.joystick = joystick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoystickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoystickBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.joystick, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoystickBinding bind(@NonNull View rootView) {
    @IdRes
    int id;

    // Каждый отсутствующий view прерывает блок; id указывает на него в исключении
    missingId: {
      id = R.id.img_bottom;
      AppCompatImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_left;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_top;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // Because this cast follows the four lookups, a missing image id is reported by name before
      // a non-RelativeLayout root can fail with ClassCastException.
      @SuppressWarnings("UnintentionalCast")
      RelativeLayout joystick = (RelativeLayout) rootView;

      // The four images share one type, so the compiler cannot catch a swap between them; the
      // argument order has to match the constructor.
      return new JoystickBinding(
          (RelativeLayout) rootView,
          imgBottom,
          imgLeft,
          imgRight,
          imgTop,
          joystick
      );
    }
    // With img_top missing, id holds R.id.img_top and the message ends with its resource name, in
    // the package:id/img_top form.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
