/*
 * Binds the fragment_finds_editor layout, rooted at a LinearLayout, to typed fields for an edit
 * field, an image view, a toolbar and three text views. Inflation passes the new tree to bind,
 * which checks six child ids in order and stops at the first one that is absent. A binding object
 * is therefore only built when every field is non-null. The fields are final and set once in the
 * private constructor, so a binding holds the views of one inflated tree for its whole life.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class FragmentFindsEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final ImageView ivBtnMore;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvBtnDate;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPlace;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentFindsEditorBinding(@NonNull LinearLayout rootView, @NonNull EditText etPlace,
      @NonNull ImageView ivBtnMore, @NonNull Toolbar tbToolbar, @NonNull TextView tvBtnDate,
      @NonNull TextView tvMark, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.etPlace = etPlace;
    this.ivBtnMore = ivBtnMore;
    this.tbToolbar = tbToolbar;
    this.tvBtnDate = tvBtnDate;
    this.tvMark = tvMark;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters, and the view is attached below by
    // hand. Calling with attachToParent true and a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_finds_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindsEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order: et_place, ivBtnMore, tbToolbar, tv_btn_date, tv_mark,
      // tv_place. If both ivBtnMore and tv_mark are absent, only ivBtnMore is reported.
      id = R.id.et_place;
      EditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.ivBtnMore;
      ImageView ivBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMore == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn_date;
      TextView tvBtnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDate == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws a
      // ClassCastException, even after all six children were found.
      return new FragmentFindsEditorBinding((LinearLayout) rootView, etPlace, ivBtnMore, tbToolbar,
          tvBtnDate, tvMark, tvPlace);
    }
    // Turns the numeric id left by the failing step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
