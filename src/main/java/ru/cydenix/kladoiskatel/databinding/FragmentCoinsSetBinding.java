/*
 * Binds the fragment_coins_set layout, exposing an ImageView, an RvPreviews view, the toolbar and
 * a ViewStatus as typed fields. inflate produces the view tree and passes its root to bind. bind
 * looks up ivInfo, rvPreviews, tbToolbar and vsStatus in that order and calls the private
 * constructor only when all four are found. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.set.RvPreviews;
import ru.cydenix.kladoiskatel.ui.view.ViewStatus;

public final class FragmentCoinsSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RvPreviews rvPreviews;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ViewStatus vsStatus;

  private FragmentCoinsSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfo,
      @NonNull RvPreviews rvPreviews, @NonNull Toolbar tbToolbar, @NonNull ViewStatus vsStatus) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.rvPreviews = rvPreviews;
    this.tbToolbar = tbToolbar;
    this.vsStatus = vsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentCoinsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params and returns the
    // layout root, not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coins_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If ivInfo and rvPreviews are found but tbToolbar is not, the third break leaves id =
    // R.id.tbToolbar, and vsStatus is never searched.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rvPreviews;
      // The result is cast to RvPreviews, so a view of another type with this id fails with
      // ClassCastException instead of reaching the null check.
      RvPreviews rvPreviews = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviews == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.vsStatus;
      ViewStatus vsStatus = ViewBindings.findChildViewById(rootView, id);
      if (vsStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for this cast.
      return new FragmentCoinsSetBinding((LinearLayout) rootView, ivInfo, rvPreviews, tbToolbar,
          vsStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
