/*
 * Binds the item_user_coin layout, whose LinearLayout root holds an EditText, an ImageView and two
 * TextViews. The inflate overloads inflate the layout and hand its root to bind. bind resolves
 * each child id, throws a NullPointerException naming the first id it cannot find, and otherwise
 * builds an instance through the private constructor.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ItemUserCoinBinding implements ViewBinding {

  /**
   * Корневое view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout lRoot;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCurrency;

  private ItemUserCoinBinding(
          @NonNull LinearLayout rootView,
          @NonNull EditText etPrice,
          @NonNull ImageView ivDelete,
          @NonNull LinearLayout lRoot,
          @NonNull TextView tvCondition,
          @NonNull TextView tvCurrency
  ) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivDelete = ivDelete;
    this.lRoot = lRoot;
    this.tvCondition = tvCondition;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCoinBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    // attachToRoot stays false so bind receives the layout's own root, not the parent; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.item_user_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCoinBinding bind(@NonNull View rootView) {
    @IdRes
    int id;

    // Каждый отсутствующий view прерывает блок; id указывает на него в исключении
    missingId: {
      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing etPrice or ivDelete is reported before a root
      // of the wrong type would raise ClassCastException.
      @SuppressWarnings("UnintentionalCast")
      LinearLayout lRoot = (LinearLayout) rootView;

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // tvCondition and tvCurrency are both TextView; keep their order aligned with the
      // constructor parameters, as a swap still compiles.
      return new ItemUserCoinBinding(
          (LinearLayout) rootView,
          etPrice,
          ivDelete,
          lRoot,
          tvCondition,
          tvCurrency
      );
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
