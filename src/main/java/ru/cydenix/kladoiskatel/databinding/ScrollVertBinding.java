/*
 * Wraps the scroll_vert layout, whose NestedScrollView root has no bound children, so bind only
 * checks the root and casts it. The inflate overloads create the view, optionally attach it, and
 * hand it to bind.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.cydenix.kladoiskatel.R;

public final class ScrollVertBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ScrollVertBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollVertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollVertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_vert, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollVertBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding with a null root; it
    // fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScrollVertBinding((NestedScrollView) rootView);
  }
}
