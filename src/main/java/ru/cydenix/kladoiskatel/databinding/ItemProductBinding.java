/*
 * Holds typed references to the views of the item_product layout, made either by inflating that
 * layout or by binding an existing view tree. Both inflate overloads end in bind, which requires a
 * MaterialCardView root and six child ids, then passes every view to the private constructor. The
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cydenix.kladoiskatel.R;

public final class ItemProductBinding implements ViewBinding {

  /**
   * Корневое view.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field rather than looking
   * it up by id.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final View center1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout wrapper;

  private ItemProductBinding(
          @NonNull MaterialCardView rootView,
          @NonNull MaterialCardView card1,
          @NonNull View center1,
          @NonNull ImageView icon,
          @NonNull TextView name,
          @NonNull TextView price,
          @NonNull ProgressBar progressbar,
          @NonNull RelativeLayout wrapper
  ) {
    this.rootView = rootView;
    this.card1 = card1;
    this.center1 = center1;
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.progressbar = progressbar;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    // Giving parent while attachToRoot stays false lets the inflater build the root's layout
    // params from the parent without adding it; the add happens separately below.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // before the child ids are checked.
    @SuppressWarnings("UnintentionalCast")
    MaterialCardView card1 = (MaterialCardView) rootView;
    @IdRes
    int id;

    // Каждый отсутствующий view прерывает блок; id указывает на него в исключении
    missingId: {
      id = R.id.center1;
      View center1 = ViewBindings.findChildViewById(rootView, id);
      if (center1 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // name and price are both TextView, so swapping them here still compiles; the order must
      // match the constructor parameters.
      return new ItemProductBinding(
          (MaterialCardView) rootView,
          card1,
          center1,
          icon,
          name,
          price,
          progressbar,
          wrapper
      );
    }
    // For a missing icon, id holds R.id.icon here and getResourceName turns it into a
    // package:id/icon string for the message.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
