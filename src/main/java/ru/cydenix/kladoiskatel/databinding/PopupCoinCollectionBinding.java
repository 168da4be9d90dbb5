/*
 * Gives typed access to the twenty-three child views of the popup_coin_collection layout under a
 * ConstraintLayout root: one EditText, four ImageViews, three layout containers, a RecyclerView,
 * eleven TextViews and three plain Views. inflate builds the view tree and hands it to bind, which
 * resolves the IDs one by one in a fixed order. bind calls the private constructor only once every
 * lookup has succeeded. A caller therefore receives either a binding whose fields are all non-null
 * or an exception naming the first missing ID. The fields are final, so a binding always refers to
 * the one view tree it was built from.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class PopupCoinCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivColorGreen;

  @NonNull
  public final ImageView ivColorNone;

  @NonNull
  public final ImageView ivColorRed;

  @NonNull
  public final ImageView ivColorYellow;

  @NonNull
  public final LinearLayout lColors;

  /**
   * This is AppCompat's LinearLayoutCompat, a different class from the framework LinearLayout used
   * for lColors. The field type must match the layout's tag or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat lCondition;

  @NonNull
  public final RelativeLayout lContent;

  /**
   * Only the RecyclerView itself is held; it shows no items until the caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionCOP;

  @NonNull
  public final TextView tvConditionF;

  @NonNull
  public final TextView tvConditionVF;

  @NonNull
  public final TextView tvConditionVG;

  @NonNull
  public final TextView tvConditionXF;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNote;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind; the three View fields
   * carry no subtype check.
   */
  @NonNull
  public final View vConditionCancel;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * constructor does no checks of its own, and because many parameters share a type, swapped
   * arguments would still compile.
   */
  private PopupCoinCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNote,
      @NonNull ImageView ivColorGreen, @NonNull ImageView ivColorNone,
      @NonNull ImageView ivColorRed, @NonNull ImageView ivColorYellow,
      @NonNull LinearLayout lColors, @NonNull LinearLayoutCompat lCondition,
      @NonNull RelativeLayout lContent, @NonNull RecyclerView rvCollection,
      @NonNull TextView tvAdd, @NonNull TextView tvBtnSave, @NonNull TextView tvColors,
      @NonNull TextView tvCondition, @NonNull TextView tvConditionCOP,
      @NonNull TextView tvConditionF, @NonNull TextView tvConditionVF,
      @NonNull TextView tvConditionVG, @NonNull TextView tvConditionXF,
      @NonNull TextView tvMessage, @NonNull TextView tvNote, @NonNull View vConditionCancel,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivColorGreen = ivColorGreen;
    this.ivColorNone = ivColorNone;
    this.ivColorRed = ivColorRed;
    this.ivColorYellow = ivColorYellow;
    this.lColors = lColors;
    this.lCondition = lCondition;
    this.lContent = lContent;
    this.rvCollection = rvCollection;
    this.tvAdd = tvAdd;
    this.tvBtnSave = tvBtnSave;
    this.tvColors = tvColors;
    this.tvCondition = tvCondition;
    this.tvConditionCOP = tvConditionCOP;
    this.tvConditionF = tvConditionF;
    this.tvConditionVF = tvConditionVF;
    this.tvConditionVG = tvConditionVG;
    this.tvConditionXF = tvConditionXF;
    this.tvMessage = tvMessage;
    this.tvNote = tvNote;
    this.vConditionCancel = vConditionCancel;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoinCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no generated layout parameters, so the caller supplies them
    // when it adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoinCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only contributes layout parameters. The view is
    // added afterwards on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_coin_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoinCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break out of this block leaves it naming the view
    // that was missing. Lookups after the first miss never run, so only one missing ID is reported
    // even if several are absent.
    missingId: {
      id = R.id.etNote;
      // The generic lookup casts its result to the declared type at this assignment. A view with
      // this ID that is not an EditText therefore raises ClassCastException rather than taking the
      // break.
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivColorGreen;
      ImageView ivColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivColorGreen == null) {
        break missingId;
      }

      id = R.id.ivColorNone;
      ImageView ivColorNone = ViewBindings.findChildViewById(rootView, id);
      if (ivColorNone == null) {
        break missingId;
      }

      id = R.id.ivColorRed;
      ImageView ivColorRed = ViewBindings.findChildViewById(rootView, id);
      if (ivColorRed == null) {
        break missingId;
      }

      id = R.id.ivColorYellow;
      ImageView ivColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivColorYellow == null) {
        break missingId;
      }

      id = R.id.lColors;
      LinearLayout lColors = ViewBindings.findChildViewById(rootView, id);
      if (lColors == null) {
        break missingId;
      }

      id = R.id.lCondition;
      LinearLayoutCompat lCondition = ViewBindings.findChildViewById(rootView, id);
      if (lCondition == null) {
        break missingId;
      }

      id = R.id.lContent;
      RelativeLayout lContent = ViewBindings.findChildViewById(rootView, id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBtnSave;
      TextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tvColors;
      TextView tvColors = ViewBindings.findChildViewById(rootView, id);
      if (tvColors == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvConditionCOP;
      TextView tvConditionCOP = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionCOP == null) {
        break missingId;
      }

      id = R.id.tvConditionF;
      TextView tvConditionF = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionF == null) {
        break missingId;
      }

      id = R.id.tvConditionVF;
      TextView tvConditionVF = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionVF == null) {
        break missingId;
      }

      id = R.id.tvConditionVG;
      TextView tvConditionVG = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionVG == null) {
        break missingId;
      }

      id = R.id.tvConditionXF;
      TextView tvConditionXF = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionXF == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.vConditionCancel;
      View vConditionCancel = ViewBindings.findChildViewById(rootView, id);
      if (vConditionCancel == null) {
        break missingId;
      }

      // The resource ID vDivider_1 becomes the field vDivider1, so search the layout under the
      // underscored name when changing it.
      id = R.id.vDivider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new PopupCoinCollectionBinding((ConstraintLayout) rootView, etNote, ivColorGreen,
          ivColorNone, ivColorRed, ivColorYellow, lColors, lCondition, lContent, rvCollection,
          tvAdd, tvBtnSave, tvColors, tvCondition, tvConditionCOP, tvConditionF, tvConditionVF,
          tvConditionVG, tvConditionXF, tvMessage, tvNote, vConditionCancel, vDivider1, vDivider2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
