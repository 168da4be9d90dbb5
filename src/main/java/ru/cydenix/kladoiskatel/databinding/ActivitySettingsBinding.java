/*
 * Inflates the activity_settings layout and collects its cards, dividers, icons, labels, switches,
 * toolbar and nested layouts into public final fields, so callers reach each view without
 * searching. inflate builds the tree and defers to bind, which resolves the views one after
 * another in field-declaration order. bind throws a NullPointerException naming the first view
 * that is absent. The LinearLayout root is held twice, as the private rootView behind getRoot and
 * as the public lRoot.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cydenix.kladoiskatel.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Same object as lRoot. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cards are typed as MaterialCardView, so bind fails with ClassCastException if the view under
   * one of these IDs is of another class.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView cardProfile;

  /**
   * Divider fields are plain Views, so any widget under these IDs is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Bound from R.id.divider2_1, with the ID's underscores dropped in the field name. Likewise
   * divider22 comes from divider2_2, divider221 from divider2_2_1 and divider32 from divider3_2.
   */
  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  @NonNull
  public final View divider221;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider32;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerTerms;

  @NonNull
  public final TextView feedback;

  /**
   * The icon fields are AppCompatImageView. A view of any other class under one of these IDs fails
   * the cast in bind instead of producing the missing-view message.
   */
  @NonNull
  public final AppCompatImageView iconChat;

  @NonNull
  public final AppCompatImageView iconLink;

  @NonNull
  public final AppCompatImageView iconLogout;

  @NonNull
  public final AppCompatImageView iconMail;

  @NonNull
  public final AppCompatImageView iconProfile;

  @NonNull
  public final AppCompatImageView iconSite;

  @NonNull
  public final AppCompatImageView iconTelegram;

  @NonNull
  public final AppCompatImageView iconYtb;

  @NonNull
  public final TextView keepScreen;

  @NonNull
  public final ConstraintLayout lProfile;

  /**
   * Not looked up by ID: it is the root view itself, taken by cast in bind. findChildViewById
   * searches only below the view it is given, so it could not return the root.
   */
  @NonNull
  public final LinearLayout lRoot;

  /**
   * The field name matches the ID exactly, R.id.lStatusBar, because that ID is already camelCase
   * with no underscores. keepScreen and tbToolbar are bound the same way.
   */
  @NonNull
  public final View lStatusBar;

  @NonNull
  public final LinearLayout lSubscriptions;

  @NonNull
  public final LinearLayout lWikimapiaSwitch;

  @NonNull
  public final TextView policy;

  /**
   * The three switches are SwitchCompat. bind only finds them and sets no state, so their checked
   * values are whatever the inflated layout declares.
   */
  @NonNull
  public final SwitchCompat swSubAutoprolog;

  @NonNull
  public final SwitchCompat swWikimapia;

  @NonNull
  public final SwitchCompat switchScreen;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textMail;

  @NonNull
  public final TextView textSite;

  @NonNull
  public final TextView textTelegram;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView textYtb;

  @NonNull
  public final MaterialCardView tsarCard;

  @NonNull
  public final TextView tvFirstname1;

  @NonNull
  public final TextView tvSectionProfile;

  @NonNull
  public final TextView tvSectionSettings;

  @NonNull
  public final TextView tvWikimapiaSwitch;

  @NonNull
  public final TextView wikimapia;

  /**
   * Parameters are positional and many share a type. The call in bind must therefore list the
   * views in exactly this order, because swapping two TextViews or two Views compiles and silently
   * binds the wrong widget. lRoot arrives as its own argument even though it is the same object as
   * rootView.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView cardProfile,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider21, @NonNull View divider22, @NonNull View divider221,
      @NonNull View divider3, @NonNull View divider32, @NonNull View divider4,
      @NonNull View dividerTerms, @NonNull TextView feedback, @NonNull AppCompatImageView iconChat,
      @NonNull AppCompatImageView iconLink, @NonNull AppCompatImageView iconLogout,
      @NonNull AppCompatImageView iconMail, @NonNull AppCompatImageView iconProfile,
      @NonNull AppCompatImageView iconSite, @NonNull AppCompatImageView iconTelegram,
      @NonNull AppCompatImageView iconYtb, @NonNull TextView keepScreen,
      @NonNull ConstraintLayout lProfile, @NonNull LinearLayout lRoot, @NonNull View lStatusBar,
      @NonNull LinearLayout lSubscriptions, @NonNull LinearLayout lWikimapiaSwitch,
      @NonNull TextView policy, @NonNull SwitchCompat swSubAutoprolog,
      @NonNull SwitchCompat swWikimapia, @NonNull SwitchCompat switchScreen,
      @NonNull Toolbar tbToolbar, @NonNull TextView terms, @NonNull TextView textChat,
      @NonNull TextView textEmail, @NonNull TextView textLink, @NonNull TextView textMail,
      @NonNull TextView textSite, @NonNull TextView textTelegram, @NonNull TextView textUsername,
      @NonNull TextView textYtb, @NonNull MaterialCardView tsarCard, @NonNull TextView tvFirstname1,
      @NonNull TextView tvSectionProfile, @NonNull TextView tvSectionSettings,
      @NonNull TextView tvWikimapiaSwitch, @NonNull TextView wikimapia) {
    this.rootView = rootView;
    this.card1 = card1;
    this.cardProfile = cardProfile;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.divider221 = divider221;
    this.divider3 = divider3;
    this.divider32 = divider32;
    this.divider4 = divider4;
    this.dividerTerms = dividerTerms;
    this.feedback = feedback;
    this.iconChat = iconChat;
    this.iconLink = iconLink;
    this.iconLogout = iconLogout;
    this.iconMail = iconMail;
    this.iconProfile = iconProfile;
    this.iconSite = iconSite;
    this.iconTelegram = iconTelegram;
    this.iconYtb = iconYtb;
    this.keepScreen = keepScreen;
    this.lProfile = lProfile;
    this.lRoot = lRoot;
    this.lStatusBar = lStatusBar;
    this.lSubscriptions = lSubscriptions;
    this.lWikimapiaSwitch = lWikimapiaSwitch;
    this.policy = policy;
    this.swSubAutoprolog = swSubAutoprolog;
    this.swWikimapia = swWikimapia;
    this.switchScreen = switchScreen;
    this.tbToolbar = tbToolbar;
    this.terms = terms;
    this.textChat = textChat;
    this.textEmail = textEmail;
    this.textLink = textLink;
    this.textMail = textMail;
    this.textSite = textSite;
    this.textTelegram = textTelegram;
    this.textUsername = textUsername;
    this.textYtb = textYtb;
    this.tsarCard = tsarCard;
    this.tvFirstname1 = tvFirstname1;
    this.tvSectionProfile = tvSectionProfile;
    this.tvSectionSettings = tvSectionSettings;
    this.tvWikimapiaSwitch = tvWikimapiaSwitch;
    this.wikimapia = wikimapia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container.
    // Its layout_ attributes take effect only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params for the root. The inflater returns the
    // root itself because attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order follows the field order, not the layout. If card1 and terms were both absent,
      // the exception would name card1, because its failed lookup breaks out of the block before
      // terms is tried.
      id = R.id.card1;
      // findChildViewById returns null when no descendant carries the ID. Its generic result is
      // cast to MaterialCardView at this assignment.
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_profile;
      MaterialCardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider2_1;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider2_2;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.divider2_2_1;
      View divider221 = ViewBindings.findChildViewById(rootView, id);
      if (divider221 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider3_2;
      View divider32 = ViewBindings.findChildViewById(rootView, id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_terms;
      View dividerTerms = ViewBindings.findChildViewById(rootView, id);
      if (dividerTerms == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.icon_chat;
      AppCompatImageView iconChat = ViewBindings.findChildViewById(rootView, id);
      if (iconChat == null) {
        break missingId;
      }

      id = R.id.icon_link;
      AppCompatImageView iconLink = ViewBindings.findChildViewById(rootView, id);
      if (iconLink == null) {
        break missingId;
      }

      id = R.id.icon_logout;
      AppCompatImageView iconLogout = ViewBindings.findChildViewById(rootView, id);
      if (iconLogout == null) {
        break missingId;
      }

      id = R.id.icon_mail;
      AppCompatImageView iconMail = ViewBindings.findChildViewById(rootView, id);
      if (iconMail == null) {
        break missingId;
      }

      id = R.id.icon_profile;
      AppCompatImageView iconProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconProfile == null) {
        break missingId;
      }

      id = R.id.icon_site;
      AppCompatImageView iconSite = ViewBindings.findChildViewById(rootView, id);
      if (iconSite == null) {
        break missingId;
      }

      id = R.id.icon_telegram;
      AppCompatImageView iconTelegram = ViewBindings.findChildViewById(rootView, id);
      if (iconTelegram == null) {
        break missingId;
      }

      id = R.id.icon_ytb;
      AppCompatImageView iconYtb = ViewBindings.findChildViewById(rootView, id);
      if (iconYtb == null) {
        break missingId;
      }

      id = R.id.keepScreen;
      TextView keepScreen = ViewBindings.findChildViewById(rootView, id);
      if (keepScreen == null) {
        break missingId;
      }

      id = R.id.l_profile;
      ConstraintLayout lProfile = ViewBindings.findChildViewById(rootView, id);
      if (lProfile == null) {
        break missingId;
      }

      // The root is cast directly, so a top element that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run. id keeps R.id.l_profile across
      // this step, which does not matter because no break can follow from it.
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

      id = R.id.l_wikimapia_switch;
      LinearLayout lWikimapiaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lWikimapiaSwitch == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      // The switch IDs are resolved one after another like the rest. A missing sw_sub_autoprolog
      // ends the block before sw_wikimapia or switch_screen is looked up, so only the first gap is
      // ever reported.
      id = R.id.sw_sub_autoprolog;
      SwitchCompat swSubAutoprolog = ViewBindings.findChildViewById(rootView, id);
      if (swSubAutoprolog == null) {
        break missingId;
      }

      id = R.id.sw_wikimapia;
      SwitchCompat swWikimapia = ViewBindings.findChildViewById(rootView, id);
      if (swWikimapia == null) {
        break missingId;
      }

      id = R.id.switch_screen;
      SwitchCompat switchScreen = ViewBindings.findChildViewById(rootView, id);
      if (switchScreen == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.text_chat;
      TextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.text_mail;
      TextView textMail = ViewBindings.findChildViewById(rootView, id);
      if (textMail == null) {
        break missingId;
      }

      id = R.id.text_site;
      TextView textSite = ViewBindings.findChildViewById(rootView, id);
      if (textSite == null) {
        break missingId;
      }

      id = R.id.text_telegram;
      TextView textTelegram = ViewBindings.findChildViewById(rootView, id);
      if (textTelegram == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_ytb;
      TextView textYtb = ViewBindings.findChildViewById(rootView, id);
      if (textYtb == null) {
        break missingId;
      }

      // Fields, and so lookups, run in case-sensitive alphabetical order by field name, which
      // places tsar_card after the text_ entries. The same ordering puts swWikimapia before
      // switchScreen, because an uppercase letter sorts before a lowercase one.
      id = R.id.tsar_card;
      MaterialCardView tsarCard = ViewBindings.findChildViewById(rootView, id);
      if (tsarCard == null) {
        break missingId;
      }

      id = R.id.tv_firstname1;
      TextView tvFirstname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstname1 == null) {
        break missingId;
      }

      id = R.id.tv_section_profile;
      TextView tvSectionProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionProfile == null) {
        break missingId;
      }

      id = R.id.tv_section_settings;
      TextView tvSectionSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSettings == null) {
        break missingId;
      }

      id = R.id.tv_wikimapia_switch;
      TextView tvWikimapiaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvWikimapiaSwitch == null) {
        break missingId;
      }

      id = R.id.wikimapia;
      TextView wikimapia = ViewBindings.findChildViewById(rootView, id);
      if (wikimapia == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, with lRoot and the cast
      // root being the same LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, card1, cardProfile, divider0,
          divider1, divider2, divider21, divider22, divider221, divider3, divider32, divider4,
          dividerTerms, feedback, iconChat, iconLink, iconLogout, iconMail, iconProfile, iconSite,
          iconTelegram, iconYtb, keepScreen, lProfile, lRoot, lStatusBar, lSubscriptions,
          lWikimapiaSwitch, policy, swSubAutoprolog, swWikimapia, switchScreen, tbToolbar, terms,
          textChat, textEmail, textLink, textMail, textSite, textTelegram, textUsername, textYtb,
          tsarCard, tvFirstname1, tvSectionProfile, tvSectionSettings, tvWikimapiaSwitch,
          wikimapia);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    // getResourceName converts it to its package:type/entry form. The exception type is
    // NullPointerException, not a resource or inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
