/*
 * Wraps the fragment_coins_coin layout, exposing two ImageViews, a ConstraintLayout, an
 * RvProperties view, the toolbar, a ViewPager2 and a ViewStatus as typed fields. inflate produces
 * the tree from the layout and passes its root to bind. bind searches seven ids in declaration
 * order and calls the private constructor only when every one resolves, so a binding never has a
 * null field. The first id not found stops the search and is named in a NullPointerException.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.coin.RvProperties;
import ru.cydenix.kladoiskatel.ui.view.ViewStatus;

public final class FragmentCoinsCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnNextImage;

  @NonNull
  public final ImageView ivBtnPrevImage;

  @NonNull
  public final ConstraintLayout lContent;

  @NonNull
  public final RvProperties rvProperties;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ViewPager2 vpImages;

  @NonNull
  public final ViewStatus vsStatus;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private FragmentCoinsCoinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnNextImage, @NonNull ImageView ivBtnPrevImage,
      @NonNull ConstraintLayout lContent, @NonNull RvProperties rvProperties,
      @NonNull Toolbar tbToolbar, @NonNull ViewPager2 vpImages, @NonNull ViewStatus vsStatus) {
    this.rootView = rootView;
    this.ivBtnNextImage = ivBtnNextImage;
    this.ivBtnPrevImage = ivBtnPrevImage;
    this.lContent = lContent;
    this.rvProperties = rvProperties;
    this.tbToolbar = tbToolbar;
    this.vpImages = vpImages;
    this.vsStatus = vsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentCoinsCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent; the add below
    // attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coins_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run ivBtnNextImage, ivBtnPrevImage, lContent, rvProperties, tbToolbar, vpImages,
    // vsStatus. If only vpImages is absent, the five earlier checks pass, the sixth breaks with id
    // = R.id.vpImages, and vsStatus is never looked up.
    missingId: {
      id = R.id.ivBtnNextImage;
      ImageView ivBtnNextImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNextImage == null) {
        break missingId;
      }

      id = R.id.ivBtnPrevImage;
      ImageView ivBtnPrevImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPrevImage == null) {
        break missingId;
      }

      id = R.id.lContent;
      ConstraintLayout lContent = ViewBindings.findChildViewById(rootView, id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.rvProperties;
      // The found view is cast to RvProperties, so a view of another class carrying this id throws
      // ClassCastException rather than taking the missing-view path.
      RvProperties rvProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      id = R.id.vsStatus;
      ViewStatus vsStatus = ViewBindings.findChildViewById(rootView, id);
      if (vsStatus == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all seven views were found; a root of another
      // type throws ClassCastException here.
      return new FragmentCoinsCoinBinding((LinearLayout) rootView, ivBtnNextImage, ivBtnPrevImage,
          lContent, rvProperties, tbToolbar, vpImages, vsStatus);
    }
    // The int id is turned into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
