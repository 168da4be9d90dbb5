/*
 * Binds the grid layout, whose root view is itself a RecyclerView, so the binding needs no id
 * lookups. bind casts the root once for each field, so recyclerView and getRoot return the same
 * object.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.cydenix.kladoiskatel.R;

public final class GridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private GridBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBinding bind(@NonNull View rootView) {
    // Explicit null check with the message rootView. inflate never passes null here, so this check
    // applies to direct calls to bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so it is cast rather than searched for, and a root of another type
    // throws a ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new GridBinding((RecyclerView) rootView, recyclerView);
  }
}
