/*
 * Binds the map layout: a ConstraintLayout root with two MaterialButtons, a Guideline and an
 * included item that gets its own ItemMapOldBinding. bind looks up delete, guideline, item_map and
 * open in that order, hands the item_map view to ItemMapOldBinding.bind, and builds the instance
 * only if every lookup succeeds.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cydenix.kladoiskatel.R;

public final class MapBinding implements ViewBinding {

  /**
   * Корневое view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds a nested binding object, not a view, for the part of the layout found under item_map.
   */
  @NonNull
  public final ItemMapOldBinding itemMap;

  /**
   * Same object as rootView; it comes from the root cast, not an id lookup.
   */
  @NonNull
  public final ConstraintLayout localMapRoot;

  @NonNull
  public final MaterialButton open;

  private MapBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull MaterialButton delete,
          @NonNull Guideline guideline,
          @NonNull ItemMapOldBinding itemMap,
          @NonNull ConstraintLayout localMapRoot,
          @NonNull MaterialButton open
  ) {
    this.rootView = rootView;
    this.delete = delete;
    this.guideline = guideline;
    this.itemMap = itemMap;
    this.localMapRoot = localMapRoot;
    this.open = open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    @IdRes
    int id;

    // Каждый отсутствующий view прерывает блок; id указывает на него в исключении
    missingId: {
      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_map;
      // Looked up as a plain View, then handed to ItemMapOldBinding.bind, which builds the nested
      // binding from it.
      View itemMap = ViewBindings.findChildViewById(rootView, id);
      if (itemMap == null) {
        break missingId;
      }
      // Runs before open is checked, so when open is missing the nested binding has already been
      // built and is discarded when the exception is thrown.
      ItemMapOldBinding itemMapBinding = ItemMapOldBinding.bind(itemMap);

      // Placed after the item_map step, so a missing delete, guideline or item_map is reported
      // before a wrong root type would cause ClassCastException.
      @SuppressWarnings("UnintentionalCast")
      ConstraintLayout localMapRoot = (ConstraintLayout) rootView;

      id = R.id.open;
      MaterialButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // delete and open are both MaterialButton, so their positions must match the constructor; a
      // swap still compiles.
      return new MapBinding(
          (ConstraintLayout) rootView,
          delete,
          guideline,
          itemMapBinding,
          localMapRoot,
          open
      );
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
