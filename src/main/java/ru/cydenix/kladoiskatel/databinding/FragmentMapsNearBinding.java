/*
 * Binds the fragment_maps_near layout, rooted at a LinearLayout, to a RecyclerView, a toolbar, a
 * TabLayout, tlDistance, and a ViewStatus view. The inflate overloads build the tree and call
 * bind. bind resolves the four children by id in a fixed order and throws on the first absent one,
 * naming it. Only when all four are found does the private constructor run, storing them in final
 * public fields that callers read directly.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.view.ViewStatus;

public final class FragmentMapsNearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMaps;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TabLayout tlDistance;

  @NonNull
  public final ViewStatus vsStatus;

  /**
   * Private so that every binding comes from bind with all four views already checked for null.
   */
  private FragmentMapsNearBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMaps,
      @NonNull Toolbar tbToolbar, @NonNull TabLayout tlDistance, @NonNull ViewStatus vsStatus) {
    this.rootView = rootView;
    this.rvMaps = rvMaps;
    this.tbToolbar = tbToolbar;
    this.tlDistance = tlDistance;
    this.vsStatus = vsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout parameters but not attached by the inflater;
    // the branch below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maps_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsNearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run rvMaps, tbToolbar, tlDistance, vsStatus; if tlDistance and vsStatus are both
      // absent, the error names tlDistance.
      id = R.id.rvMaps;
      RecyclerView rvMaps = ViewBindings.findChildViewById(rootView, id);
      if (rvMaps == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      // The TabLayout comes from the Material components library and is found by id like the other
      // children.
      id = R.id.tlDistance;
      TabLayout tlDistance = ViewBindings.findChildViewById(rootView, id);
      if (tlDistance == null) {
        break missingId;
      }

      id = R.id.vsStatus;
      ViewStatus vsStatus = ViewBindings.findChildViewById(rootView, id);
      if (vsStatus == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is detected only after all
      // four lookups succeed, and it fails with a ClassCastException.
      return new FragmentMapsNearBinding((LinearLayout) rootView, rvMaps, tbToolbar, tlDistance,
          vsStatus);
    }
    // id is whatever the last executed assignment set before the break, which is the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
