/*
 * Binds the activity_purchase_new layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the tree and bind resolves ten views by id: a help icon, a status-bar view, a toolbar
 * and seven views of the app's ProductView class. The root is also exposed as lRoot, taken from
 * the root itself rather than found by id. bind returns a holder only when every lookup succeeds;
 * otherwise it throws a NullPointerException that names the first id it could not find.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.screens.purchase.ProductView;

public final class ActivityPurchaseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final LinearLayout lRoot;

  @NonNull
  public final View lStatusBar;

  /**
   * Each ProductView field requires the view under its id to be of that class; the generic lookup
   * result is cast on assignment in bind and fails with a ClassCastException otherwise.
   */
  @NonNull
  public final ProductView productCoins;

  @NonNull
  public final ProductView productCoinsTsar;

  @NonNull
  public final ProductView productCoinsUssr;

  @NonNull
  public final ProductView productMaps;

  @NonNull
  public final ProductView subMonths3;

  @NonNull
  public final ProductView subMonths6;

  @NonNull
  public final ProductView subYear;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Private, so bind is the only source of instances, and bind calls it only after all ten lookups
   * have returned non-null.
   */
  private ActivityPurchaseNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHelp, @NonNull LinearLayout lRoot, @NonNull View lStatusBar,
      @NonNull ProductView productCoins, @NonNull ProductView productCoinsTsar,
      @NonNull ProductView productCoinsUssr, @NonNull ProductView productMaps,
      @NonNull ProductView subMonths3, @NonNull ProductView subMonths6,
      @NonNull ProductView subYear, @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.lRoot = lRoot;
    this.lStatusBar = lStatusBar;
    this.productCoins = productCoins;
    this.productCoinsTsar = productCoinsTsar;
    this.productCoinsUssr = productCoinsUssr;
    this.productMaps = productMaps;
    this.subMonths3 = subMonths3;
    this.subMonths6 = subMonths6;
    this.subYear = subYear;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens by hand below, and a true attachToParent
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_purchase_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set, which lets the code after the block
    // report exactly which view was missing.
    missingId: {
      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // Not a lookup and not tracked in id: lRoot is the root view itself, so a root of another
      // class fails this cast with a ClassCastException.
      LinearLayout lRoot = (LinearLayout) rootView;

      id = R.id.lStatusBar;
      View lStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (lStatusBar == null) {
        break missingId;
      }

      id = R.id.product_coins;
      ProductView productCoins = ViewBindings.findChildViewById(rootView, id);
      if (productCoins == null) {
        break missingId;
      }

      id = R.id.product_coins_tsar;
      ProductView productCoinsTsar = ViewBindings.findChildViewById(rootView, id);
      if (productCoinsTsar == null) {
        break missingId;
      }

      id = R.id.product_coins_ussr;
      ProductView productCoinsUssr = ViewBindings.findChildViewById(rootView, id);
      if (productCoinsUssr == null) {
        break missingId;
      }

      id = R.id.product_maps;
      ProductView productMaps = ViewBindings.findChildViewById(rootView, id);
      if (productMaps == null) {
        break missingId;
      }

      // Trace: if ivHelp, lStatusBar and the four product views were found but sub_months_3 is
      // absent, the break leaves id at R.id.sub_months_3, and sub_months_6, sub_year and tbToolbar
      // are never searched.
      id = R.id.sub_months_3;
      ProductView subMonths3 = ViewBindings.findChildViewById(rootView, id);
      if (subMonths3 == null) {
        break missingId;
      }

      id = R.id.sub_months_6;
      ProductView subMonths6 = ViewBindings.findChildViewById(rootView, id);
      if (subMonths6 == null) {
        break missingId;
      }

      id = R.id.sub_year;
      ProductView subYear = ViewBindings.findChildViewById(rootView, id);
      if (subYear == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      // Uses the same cast as lRoot, so rootView and lRoot end up as one object.
      return new ActivityPurchaseNewBinding((LinearLayout) rootView, ivHelp, lRoot, lStatusBar,
          productCoins, productCoinsTsar, productCoinsUssr, productMaps, subMonths3, subMonths6,
          subYear, tbToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the fixed prefix with the full resource name of the missing id, so
    // the exact view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
