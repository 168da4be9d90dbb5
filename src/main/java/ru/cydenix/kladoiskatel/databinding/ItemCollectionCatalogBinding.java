/*
 * Binds the catalogue item layout: a LinearLayout root with one text view, tvText. Both inflate
 * overloads call bind, which finds tvText below the root or throws with that view's resource name.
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
 * Holds the views of R.layout.item_collection_catalog. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class ItemCollectionCatalogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemCollectionCatalogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemCollectionCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching is done by addView.
    View root = inflater.inflate(R.layout.item_collection_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when no descendant has id tvText. Throws ClassCastException when
   * tvText is found but rootView is not a LinearLayout.
   */
  @NonNull
  public static ItemCollectionCatalogBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when tvText was found.
      return new ItemCollectionCatalogBinding((LinearLayout) rootView, tvText);
    }
    // The id is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
