/*
 * Maps the activity_profile layout onto typed fields for the profile and subscription views.
 * inflate builds the tree and passes its root to bind, which resolves seventeen descendants by id
 * in a fixed order and wraps them, with the root, in one immutable holder. The root is a
 * LinearLayout and is exposed twice, through getRoot and as lRoot, which hold the same object.
 * Instances come only from bind, which either fills every field or throws a NullPointerException
 * that names the first id it failed to find.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cydenix.kladoiskatel.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardProfile;

  @NonNull
  public final MaterialCardView cardSubscriptions;

  @NonNull
  public final LinearLayout lCollection;

  /**
   * Same object as rootView and getRoot(); bind takes it straight from the root rather than
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout lRoot;

  /**
   * Typed as a plain View, so any view class under R.id.lStatusBar satisfies bind.
   */
  @NonNull
  public final View lStatusBar;

  @NonNull
  public final LinearLayout lSubscriptions;

  @NonNull
  public final SwitchCompat swSubAutoprolog;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCountCurrent;

  @NonNull
  public final TextView tvCountTotal;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstname;

  @NonNull
  public final TextView tvFirstname1;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvSectionProfile;

  @NonNull
  public final TextView tvSectionSubscriptions;

  @NonNull
  public final TextView tvSubName;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardProfile, @NonNull MaterialCardView cardSubscriptions,
      @NonNull LinearLayout lCollection, @NonNull LinearLayout lRoot, @NonNull View lStatusBar,
      @NonNull LinearLayout lSubscriptions, @NonNull SwitchCompat swSubAutoprolog,
      @NonNull Toolbar tbToolbar, @NonNull TextView tvCost, @NonNull TextView tvCountCurrent,
      @NonNull TextView tvCountTotal, @NonNull TextView tvEmail, @NonNull TextView tvFirstname,
      @NonNull TextView tvFirstname1, @NonNull TextView tvLastname,
      @NonNull TextView tvSectionProfile, @NonNull TextView tvSectionSubscriptions,
      @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.cardProfile = cardProfile;
    this.cardSubscriptions = cardSubscriptions;
    this.lCollection = lCollection;
    this.lRoot = lRoot;
    this.lStatusBar = lStatusBar;
    this.lSubscriptions = lSubscriptions;
    this.swSubAutoprolog = swSubAutoprolog;
    this.tbToolbar = tbToolbar;
    this.tvCost = tvCost;
    this.tvCountCurrent = tvCountCurrent;
    this.tvCountTotal = tvCountTotal;
    this.tvEmail = tvEmail;
    this.tvFirstname = tvFirstname;
    this.tvFirstname1 = tvFirstname1;
    this.tvLastname = tvLastname;
    this.tvSectionProfile = tvSectionProfile;
    this.tvSectionSubscriptions = tvSectionSubscriptions;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent, for callers that set the root as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still shapes the
    // root's layout parameters, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup jumps to the end of this block with id still set to that view's id, so
    // the code after the block knows which one was missing. Lookups after the first failure never
    // run.
    missingId: {
      id = R.id.card_profile;
      MaterialCardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.card_subscriptions;
      MaterialCardView cardSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriptions == null) {
        break missingId;
      }

      id = R.id.l_collection;
      LinearLayout lCollection = ViewBindings.findChildViewById(rootView, id);
      if (lCollection == null) {
        break missingId;
      }

      // lRoot needs no lookup and does not update id, because it is the root itself. This cast and
      // the one in the constructor call see the same object, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      LinearLayout lRoot = (LinearLayout) rootView;

      id = R.id.lStatusBar;
      View lStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (lStatusBar == null) {
        break missingId;
      }

      id = R.id.l_subscriptions;
      LinearLayout lSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (lSubscriptions == null) {
        break missingId;
      }

      id = R.id.sw_sub_autoprolog;
      SwitchCompat swSubAutoprolog = ViewBindings.findChildViewById(rootView, id);
      if (swSubAutoprolog == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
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

      // Trace: if the ten views before this one were found but tv_email is absent, id is left at
      // R.id.tv_email when the break fires. The name lookup after the block then resolves that id,
      // and tv_firstname through tv_sub_name are never searched.
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_firstname;
      TextView tvFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstname == null) {
        break missingId;
      }

      id = R.id.tv_firstname1;
      TextView tvFirstname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstname1 == null) {
        break missingId;
      }

      id = R.id.tv_lastname;
      TextView tvLastname = ViewBindings.findChildViewById(rootView, id);
      if (tvLastname == null) {
        break missingId;
      }

      id = R.id.tv_section_profile;
      TextView tvSectionProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionProfile == null) {
        break missingId;
      }

      id = R.id.tv_section_subscriptions;
      TextView tvSectionSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSubscriptions == null) {
        break missingId;
      }

      // Last of the seventeen lookups; reaching the return below means every required view was
      // found.
      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // Assigning a found view to its declared type (SwitchCompat, Toolbar, MaterialCardView and
      // so on) would already have failed with a ClassCastException if the layout used a different
      // class under that id.
      return new ActivityProfileBinding((LinearLayout) rootView, cardProfile, cardSubscriptions,
          lCollection, lRoot, lStatusBar, lSubscriptions, swSubAutoprolog, tbToolbar, tvCost,
          tvCountCurrent, tvCountTotal, tvEmail, tvFirstname, tvFirstname1, tvLastname,
          tvSectionProfile, tvSectionSubscriptions, tvSubName);
    }
    // The name comes in package:type/entry form, for example
    // "ru.cydenix.kladoiskatel:id/tv_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
