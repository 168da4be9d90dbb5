/*
 * Wraps the item_robo_product layout: the root must be a ConstraintLayout, and three TextViews are
 * found by id under it before a binding is created. Either inflate overload feeds the new root
 * into bind, so both paths get the same checks.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ItemRoboProductBinding implements ViewBinding {

  /**
   * Корневое view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lRoot;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemRoboProductBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull ConstraintLayout lRoot,
          @NonNull TextView tvDescr,
          @NonNull TextView tvPrice,
          @NonNull TextView tvTitle
  ) {
    this.rootView = rootView;
    this.lRoot = lRoot;
    this.tvDescr = tvDescr;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoboProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoboProductBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    // The root is inflated unattached; parent only supplies layout params here, and attaching
    // happens on the next lines when asked.
    View root = inflater.inflate(R.layout.item_robo_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoboProductBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnintentionalCast")
    ConstraintLayout lRoot = (ConstraintLayout) rootView;
    @IdRes
    int id;

    // Каждый отсутствующий view прерывает блок; id указывает на него в исключении
    missingId: {
      // Lookups run in the order descr, price, title; if several are absent, only the first is
      // reported.
      id = R.id.tv_descr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three text fields are TextView, so only the argument order decides which view lands in
      // tvDescr, tvPrice and tvTitle.
      return new ItemRoboProductBinding(
          (ConstraintLayout) rootView,
          lRoot,
          tvDescr,
          tvPrice,
          tvTitle
      );
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
