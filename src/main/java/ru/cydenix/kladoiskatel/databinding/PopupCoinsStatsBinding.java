/*
 * Gives typed access to the three TextViews of the popup_coins_stats layout under a LinearLayout
 * root. inflate builds the tree and hands it to bind, which resolves the IDs in order. bind either
 * returns a binding with all fields non-null or throws naming the first absent ID.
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

public final class PopupCoinsStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCountCurrent;

  @NonNull
  public final TextView tvCountTotal;

  /**
   * Private, so every instance comes from bind with all three views already found. All arguments
   * are TextView, so their order alone decides which field gets which view.
   */
  private PopupCoinsStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCost,
      @NonNull TextView tvCountCurrent, @NonNull TextView tvCountTotal) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvCountCurrent = tvCountCurrent;
    this.tvCountTotal = tvCountTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoinsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoinsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The view is attached afterwards when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_coins_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoinsStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves the failing ID for the exception.
    missingId: {
      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCountCurrent;
      TextView tvCountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCurrent == null) {
        break missingId;
      }

      id = R.id.tvCountTotal;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupCoinsStatsBinding((LinearLayout) rootView, tvCost, tvCountCurrent,
          tvCountTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
