/*
 * Connects the views of the activity_markers layout to typed fields. An inflate overload builds
 * the view tree and hands its root to bind, which looks up five child views by id and keeps them,
 * with the root, in an immutable holder. bind is the only way to reach the private constructor, so
 * a returned instance has every field filled. The first id bind cannot find ends the lookups with
 * a NullPointerException that names that id.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.utils.NoSwipeViewPager;

public final class ActivityMarkersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView markers;

  @NonNull
  public final AppCompatImageView shareMarkers;

  /**
   * Declared with the app's NoSwipeViewPager class, so the view under R.id.view_pager must be of
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoSwipeViewPager viewPager;

  private ActivityMarkersBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView back, @NonNull TextView markers,
      @NonNull AppCompatImageView shareMarkers, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.markers = markers;
    this.shareMarkers = shareMarkers;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkersBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no container layout parameters and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added by hand afterwards. A non-null parent still
    // lets the inflater build layout parameters for the root. attachToParent set to true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_markers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is the single failure exit. Each null lookup breaks past the return and
    // leaves id at the missing view, so if several views are absent only the first in this order
    // is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.markers;
      TextView markers = ViewBindings.findChildViewById(rootView, id);
      if (markers == null) {
        break missingId;
      }

      id = R.id.share_markers;
      AppCompatImageView shareMarkers = ViewBindings.findChildViewById(rootView, id);
      if (shareMarkers == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class fails
      // here with a ClassCastException instead of the missing-id error.
      return new ActivityMarkersBinding((ConstraintLayout) rootView, appBar, back, markers,
          shareMarkers, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
