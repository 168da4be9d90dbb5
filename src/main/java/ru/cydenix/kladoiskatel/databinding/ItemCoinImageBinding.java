/*
 * Binds the coin image layout: a FrameLayout root that holds an image view and a second view with
 * id vClick. Both inflate overloads go through bind, which finds the two children in that order
 * and throws with the first one missing.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

/**
 * Holds the views of R.layout.item_coin_image. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class ItemCoinImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View vClick;

  private ItemCoinImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull View vClick) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemCoinImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_coin_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when ivImage or vClick is absent, with ivImage checked first.
   * Throws ClassCastException when both are present but rootView is not a FrameLayout.
   */
  @NonNull
  public static ItemCoinImageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // vClick is typed only as View, so any view class with that id passes the check.
      return new ItemCoinImageBinding((FrameLayout) rootView, ivImage, vClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
