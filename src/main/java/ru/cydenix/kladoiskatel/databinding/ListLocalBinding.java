/*
 * Binds the list_local layout, whose FrameLayout root holds a single RecyclerView. With only one
 * lookup, bind checks it and throws at once instead of using a labelled block.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ListLocalBinding implements ViewBinding {

  /**
   * Корневое view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Дочерние view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ListLocalBinding(
          @NonNull FrameLayout rootView,
          @NonNull RecyclerView recyclerView
  ) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLocalBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.list_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself because attachToRoot was false.
    return bind(root);
  }

  @NonNull
  public static ListLocalBinding bind(@NonNull View rootView) {
    @IdRes
    int id;

    id = R.id.recycler_view;
    // Uses the same recycler_view id as ListBinding; the search stays under this root, so another
    // layout using that id does not interfere.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
        // Turns the numeric id into a name such as package:id/recycler_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    // The FrameLayout cast follows the lookup, so a wrong root type fails here with
    // ClassCastException.
    return new ListLocalBinding((FrameLayout) rootView, recyclerView);
  }
}
