/*
 * Binds the views of the activity_collection layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * every one is present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.view.ViewStatus;

public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * Same object as lRoot, because bind passes the cast root view for both, so the two fields refer
   * to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout lRoot;

  @NonNull
  public final View lStatusBar;

  @NonNull
  public final RecyclerView rvCoins;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvBtnCatalog;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCountCurrent;

  @NonNull
  public final TextView tvCountTotal;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewStatus vsStatus;

  /**
   * Private so that only bind creates instances, and only after every lookup has returned a
   * non-null view.
   */
  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
                                    @NonNull ConstraintLayout lRoot, @NonNull View lStatusBar,
                                    @NonNull RecyclerView rvCoins, @NonNull NestedScrollView svContent,
                                    @NonNull Toolbar tbToolbar, @NonNull TextView tvBtnCatalog,
                                    @NonNull TextView tvCost, @NonNull TextView tvCountCurrent,
                                    @NonNull TextView tvCountTotal, @NonNull TextView tvEmpty,
                                    @NonNull ViewStatus vsStatus) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.lRoot = lRoot;
    this.lStatusBar = lStatusBar;
    this.rvCoins = rvCoins;
    this.svContent = svContent;
    this.tbToolbar = tbToolbar;
    this.tvBtnCatalog = tvBtnCatalog;
    this.tvCost = tvCost;
    this.tvCountCurrent = tvCountCurrent;
    this.tvCountTotal = tvCountTotal;
    this.tvEmpty = tvEmpty;
    this.vsStatus = vsStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns the result to a typed local, so a view found under an id but of another
   * class fails with ClassCastException rather than the missing-id message.
   */
  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and the first miss wins: with both tvCost and tvEmpty absent, id
      // ends as R.id.tvCost and only tvCost is reported.
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // lRoot needs no lookup because it is the root itself, cast to ConstraintLayout; a root of
      // another type throws ClassCastException here, once ivInfo has been found.
      ConstraintLayout lRoot = (ConstraintLayout) rootView;

      id = R.id.lStatusBar;
      View lStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (lStatusBar == null) {
        break missingId;
      }

      id = R.id.rvCoins;
      RecyclerView rvCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvCoins == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvBtnCatalog;
      TextView tvBtnCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCatalog == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCountCurrent;
      TextView tvCountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCurrent == null) {
        break missingId;
      }

      id = R.id.tvCountTotal;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vsStatus;
      ViewStatus vsStatus = ViewBindings.findChildViewById(rootView, id);
      if (vsStatus == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; no partial binding is ever returned.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, ivInfo, lRoot, lStatusBar,
          rvCoins, svContent, tbToolbar, tvBtnCatalog, tvCost, tvCountCurrent, tvCountTotal,
          tvEmpty, vsStatus);
    }
    // The message carries the full resource name of the missing id, in the form package:id/entry,
    // for example ru.cydenix.kladoiskatel:id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
