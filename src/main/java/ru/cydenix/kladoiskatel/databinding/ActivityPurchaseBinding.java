/*
 * Binds the activity_purchase layout, whose root is a ConstraintLayout, to typed fields. inflate
 * creates the view tree, and bind fetches twenty descendants by id: cards, their wrapper layouts,
 * price texts, progress bars and two plain views. The lookups run in a fixed order inside one
 * labeled block. If any comes back null, control leaves the block with id naming that view and a
 * NullPointerException is thrown. Otherwise the private constructor stores every view once in
 * public final fields.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cydenix.kladoiskatel.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bothCard;

  /**
   * Wrapper classes are not uniform: this wrapper and cardWrapper1 are RelativeLayout, while
   * cardWrapper5, tsarCardWrapper and ussrCardWrapper are LinearLayout. Changing a wrapper's class
   * in the layout must be matched here, or the typed assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout bothCardWrapper;

  @NonNull
  public final TextView bothCataloguesPrice;

  @NonNull
  public final ProgressBar bothCataloguesProgressbar;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card5;

  @NonNull
  public final RelativeLayout cardWrapper1;

  @NonNull
  public final LinearLayout cardWrapper5;

  /**
   * center1 and center2 are plain View fields, so any view class under their ids is accepted.
   */
  @NonNull
  public final View center1;

  @NonNull
  public final View center2;

  @NonNull
  public final TextView mapsPrice;

  @NonNull
  public final ProgressBar mapsProgressbar;

  @NonNull
  public final MaterialCardView tsarCard;

  @NonNull
  public final LinearLayout tsarCardWrapper;

  @NonNull
  public final TextView tsarsCataloguePrice;

  @NonNull
  public final ProgressBar tsarsCatalogueProgressbar;

  @NonNull
  public final MaterialCardView ussrCard;

  @NonNull
  public final LinearLayout ussrCardWrapper;

  @NonNull
  public final TextView ussrCataloguePrice;

  @NonNull
  public final ProgressBar ussrCatalogueProgressbar;

  /**
   * Reached only from bind once all twenty lookups have succeeded, so every field set here is
   * non-null.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bothCard, @NonNull RelativeLayout bothCardWrapper,
      @NonNull TextView bothCataloguesPrice, @NonNull ProgressBar bothCataloguesProgressbar,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card5,
      @NonNull RelativeLayout cardWrapper1, @NonNull LinearLayout cardWrapper5,
      @NonNull View center1, @NonNull View center2, @NonNull TextView mapsPrice,
      @NonNull ProgressBar mapsProgressbar, @NonNull MaterialCardView tsarCard,
      @NonNull LinearLayout tsarCardWrapper, @NonNull TextView tsarsCataloguePrice,
      @NonNull ProgressBar tsarsCatalogueProgressbar, @NonNull MaterialCardView ussrCard,
      @NonNull LinearLayout ussrCardWrapper, @NonNull TextView ussrCataloguePrice,
      @NonNull ProgressBar ussrCatalogueProgressbar) {
    this.rootView = rootView;
    this.bothCard = bothCard;
    this.bothCardWrapper = bothCardWrapper;
    this.bothCataloguesPrice = bothCataloguesPrice;
    this.bothCataloguesProgressbar = bothCataloguesProgressbar;
    this.card1 = card1;
    this.card5 = card5;
    this.cardWrapper1 = cardWrapper1;
    this.cardWrapper5 = cardWrapper5;
    this.center1 = center1;
    this.center2 = center2;
    this.mapsPrice = mapsPrice;
    this.mapsProgressbar = mapsProgressbar;
    this.tsarCard = tsarCard;
    this.tsarCardWrapper = tsarCardWrapper;
    this.tsarsCataloguePrice = tsarsCataloguePrice;
    this.tsarsCatalogueProgressbar = tsarsCatalogueProgressbar;
    this.ussrCard = ussrCard;
    this.ussrCardWrapper = ussrCardWrapper;
    this.ussrCataloguePrice = ussrCataloguePrice;
    this.ussrCatalogueProgressbar = ussrCatalogueProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When the caller asks for attaching, the root is added
    // below with addView, which needs a non-null parent or throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block and skips the return, leaving id at that
    // view. The order of lookups below therefore decides which id the error names when several are
    // missing.
    missingId: {
      id = R.id.both_card;
      MaterialCardView bothCard = ViewBindings.findChildViewById(rootView, id);
      if (bothCard == null) {
        break missingId;
      }

      id = R.id.both_card_wrapper;
      RelativeLayout bothCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bothCardWrapper == null) {
        break missingId;
      }

      id = R.id.both_catalogues_price;
      TextView bothCataloguesPrice = ViewBindings.findChildViewById(rootView, id);
      if (bothCataloguesPrice == null) {
        break missingId;
      }

      id = R.id.both_catalogues_progressbar;
      ProgressBar bothCataloguesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bothCataloguesProgressbar == null) {
        break missingId;
      }

      // card1 and card5 are found independently of their wrappers. The resource ids put
      // underscores before the digits (card_wrapper_1), while the field names do not
      // (cardWrapper1).
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card5;
      MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card_wrapper_1;
      RelativeLayout cardWrapper1 = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapper1 == null) {
        break missingId;
      }

      id = R.id.card_wrapper_5;
      LinearLayout cardWrapper5 = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapper5 == null) {
        break missingId;
      }

      id = R.id.center1;
      View center1 = ViewBindings.findChildViewById(rootView, id);
      if (center1 == null) {
        break missingId;
      }

      id = R.id.center2;
      View center2 = ViewBindings.findChildViewById(rootView, id);
      if (center2 == null) {
        break missingId;
      }

      // Trace: if all ten earlier lookups succeed but maps_price is absent, id holds
      // R.id.maps_price at the break, the message ends in that entry's name, and maps_progressbar
      // and every later view are never searched.
      id = R.id.maps_price;
      TextView mapsPrice = ViewBindings.findChildViewById(rootView, id);
      if (mapsPrice == null) {
        break missingId;
      }

      id = R.id.maps_progressbar;
      ProgressBar mapsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mapsProgressbar == null) {
        break missingId;
      }

      id = R.id.tsar_card;
      MaterialCardView tsarCard = ViewBindings.findChildViewById(rootView, id);
      if (tsarCard == null) {
        break missingId;
      }

      id = R.id.tsar_card_wrapper;
      LinearLayout tsarCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tsarCardWrapper == null) {
        break missingId;
      }

      id = R.id.tsars_catalogue_price;
      TextView tsarsCataloguePrice = ViewBindings.findChildViewById(rootView, id);
      if (tsarsCataloguePrice == null) {
        break missingId;
      }

      id = R.id.tsars_catalogue_progressbar;
      ProgressBar tsarsCatalogueProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tsarsCatalogueProgressbar == null) {
        break missingId;
      }

      id = R.id.ussr_card;
      MaterialCardView ussrCard = ViewBindings.findChildViewById(rootView, id);
      if (ussrCard == null) {
        break missingId;
      }

      id = R.id.ussr_card_wrapper;
      LinearLayout ussrCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ussrCardWrapper == null) {
        break missingId;
      }

      id = R.id.ussr_catalogue_price;
      TextView ussrCataloguePrice = ViewBindings.findChildViewById(rootView, id);
      if (ussrCataloguePrice == null) {
        break missingId;
      }

      id = R.id.ussr_catalogue_progressbar;
      ProgressBar ussrCatalogueProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ussrCatalogueProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class ends bind
      // with a ClassCastException rather than the missing-id exception.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, bothCard, bothCardWrapper,
          bothCataloguesPrice, bothCataloguesProgressbar, card1, card5, cardWrapper1,
          cardWrapper5, center1, center2, mapsPrice, mapsProgressbar, tsarCard, tsarCardWrapper,
          tsarsCataloguePrice, tsarsCatalogueProgressbar, ussrCard, ussrCardWrapper,
          ussrCataloguePrice, ussrCatalogueProgressbar);
    }
    // The name comes in package:type/entry form, for example
    // "ru.cydenix.kladoiskatel:id/maps_price".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a partly built holder, so a caller either gets all twenty views or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
