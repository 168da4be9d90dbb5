/*
 * Binds the list layout, a FrameLayout root holding a RecyclerView and a SwipeRefreshLayout, both
 * found by id. Inflating and binding share one path: inflate creates the tree unattached and bind
 * resolves the two children before building the instance.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ListBinding implements ViewBinding {

  /**
   * Корневое view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  private ListBinding(
          @NonNull FrameLayout rootView,
          @NonNull RecyclerView recyclerView,
          @NonNull SwipeRefreshLayout swipeList
  ) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeList = swipeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    // A given parent only shapes the root's layout params; attaching is done by addView, so bind
    // gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    @IdRes
    int id;

    // Каждый отсутствующий view прерывает блок; id указывает на него в исключении
    missingId: {
      // recycler_view is checked before swipe_list, so if both are absent the message names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_list;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after both children are found, so a root of another type
      // throws ClassCastException here rather than at the start.
      return new ListBinding((FrameLayout) rootView, recyclerView, swipeList);
    }
    // getResourceName turns the int id into a package:id/name string so the message shows which
    // view is absent.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
