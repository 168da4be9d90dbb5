/*
 * Binds the fragment_coins_governor layout, exposing an RvSets view, the toolbar and a ViewStatus
 * as typed fields. inflate builds the tree and passes its root to bind. bind looks up rvSets,
 * tbToolbar and vsStatus in that order and builds the binding only when all three are present;
 * otherwise it throws a NullPointerException carrying the first missing id's resource name.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.governor.RvSets;
import ru.cydenix.kladoiskatel.ui.view.ViewStatus;

public final class FragmentCoinsGovernorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RvSets rvSets;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ViewStatus vsStatus;

  private FragmentCoinsGovernorBinding(@NonNull LinearLayout rootView, @NonNull RvSets rvSets,
      @NonNull Toolbar tbToolbar, @NonNull ViewStatus vsStatus) {
    this.rootView = rootView;
    this.rvSets = rvSets;
    this.tbToolbar = tbToolbar;
    this.vsStatus = vsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static FragmentCoinsGovernorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsGovernorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false supplies the root's layout params and still
    // returns the layout root. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_coins_governor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsGovernorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If rvSets is found and tbToolbar is not, the break exits with id = R.id.tbToolbar, and
    // vsStatus is never searched.
    missingId: {
      id = R.id.rvSets;
      // The lookup result is cast to RvSets, so a view of another type with this id throws
      // ClassCastException instead of reaching the null check.
      RvSets rvSets = ViewBindings.findChildViewById(rootView, id);
      if (rvSets == null) {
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

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCoinsGovernorBinding((LinearLayout) rootView, rvSets, tbToolbar, vsStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
