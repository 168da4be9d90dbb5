/*
 * Binds the selected distance item layout in the same shape as ItemDistanceBinding: a LinearLayout
 * root and a text view with the same tvValue id, inflated from a different layout. Both inflate
 * overloads end in bind, which throws if tvValue cannot be found.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

/**
 * Holds the views of R.layout.item_distance_selected. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class ItemDistanceSelectedBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvValue;

  private ItemDistanceSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistanceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemDistanceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from ItemDistanceBinding; lookups and checks are the same.
    View root = inflater.inflate(R.layout.item_distance_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if tvValue is absent. Throws ClassCastException if it is found but
   * the root is not a LinearLayout.
   */
  @NonNull
  public static ItemDistanceSelectedBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemDistanceSelectedBinding((LinearLayout) rootView, tvValue);
    }
    // The message carries the id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
