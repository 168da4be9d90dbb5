/*
 * Binds the coin preview row: a ConstraintLayout root with three image views, seven text views and
 * a vClick view. bind looks up eleven children in a fixed order: ivComment, ivImage and ivMore,
 * then the seven text views, then vClick. It throws with the first id it does not find. lRoot is
 * not looked up but taken from the root, and both inflate overloads end in bind.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

/**
 * Holds the views of R.layout.item_coins_preview. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class ItemCoinsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds the same reference as rootView, so a change made through lRoot or through getRoot()
   * affects one view.
   */
  @NonNull
  public final ConstraintLayout lRoot;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRarity;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vClick;

  /**
   * Takes rootView and lRoot as separate arguments, though bind passes the same ConstraintLayout
   * for both.
   */
  private ItemCoinsPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComment, @NonNull ImageView ivImage, @NonNull ImageView ivMore, @NonNull ConstraintLayout lRoot, @NonNull TextView tvCondition, @NonNull TextView tvCount, @NonNull TextView tvMint, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRarity, @NonNull TextView tvYear, @NonNull View vClick) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.lRoot = lRoot;
    this.tvCondition = tvCondition;
    this.tvCount = tvCount;
    this.tvMint = tvMint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRarity = tvRarity;
    this.tvYear = tvYear;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemCoinsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-based layout params
    // without attaching it.
    View root = inflater.inflate(R.layout.item_coins_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When the first three lookups succeed but the root is not a ConstraintLayout, the lRoot cast
   * throws ClassCastException before any text view is searched. A missing ivComment, by contrast,
   * is reported before the cast is reached.
   */
  @NonNull
  public static ItemCoinsPreviewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // lRoot is the root itself and not a child, so it needs no lookup.
      ConstraintLayout lRoot = (ConstraintLayout) rootView;

      // The seven text views follow in alphabetical order of their ids, so with two of them absent
      // only the earlier one, such as tvCount before tvPrice, appears in the message.
      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMint;
      TextView tvMint = ViewBindings.findChildViewById(rootView, id);
      if (tvMint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRarity;
      TextView tvRarity = ViewBindings.findChildViewById(rootView, id);
      if (tvRarity == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Checked last, so vClick is reported missing only when every other child was found.
      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // The cast here is applied to the same object already held as lRoot.
      return new ItemCoinsPreviewBinding((ConstraintLayout) rootView, ivComment, ivImage, ivMore, lRoot, tvCondition, tvCount, tvMint, tvName, tvPrice, tvRarity, tvYear, vClick);
    }
    // getResourceName gives the full package:id/entry name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
