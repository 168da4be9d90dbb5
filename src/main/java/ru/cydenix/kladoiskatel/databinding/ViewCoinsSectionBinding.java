/*
 * Binds view_coins_section, a LinearLayout holding an image and two text views. The inflate
 * overloads create the layout detached and pass it to bind, which looks up ivImage, tvName and
 * tvYears by id and exposes the root twice, as getRoot() and as lRoot.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ViewCoinsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as rootView; it is never looked up by id, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final LinearLayout lRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYears;

  private ViewCoinsSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout lRoot, @NonNull TextView tvName, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lRoot = lRoot;
    this.tvName = tvName;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_coins_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinsSectionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run ivImage, tvName, tvYears; the first null breaks out with id naming it.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This cast runs only after ivImage is found, so a root that is not a LinearLayout throws
      // ClassCastException here and not at the final constructor call.
      LinearLayout lRoot = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      return new ViewCoinsSectionBinding((LinearLayout) rootView, ivImage, lRoot, tvName, tvYears);
    }
    // For example, if tvName is absent but ivImage exists, id is R.id.tvName here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
