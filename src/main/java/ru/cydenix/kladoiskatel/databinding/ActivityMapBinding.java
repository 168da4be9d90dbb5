/*
 * Binds the activity_map layout's views into one object of typed, non-null references, so callers
 * reach each child without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required child in a fixed order and only then calls the private
 * constructor, so an instance exists only once every field has been found. A missing child aborts
 * the whole binding with an exception naming that view's resource, and no partial binding is
 * returned.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.view.RvImages;

public final class ActivityMapBinding implements ViewBinding {
    /**
     * The inflated layout root. It is private and exposed through getRoot, and it is the same
     * object that lRoot holds.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivErrorClose;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final ImageView ivSuccessClose;

    @NonNull
    public final ImageView ivSuccessShow;

    @NonNull
    public final LinearLayout lError;

    /**
     * Holds the root view itself rather than a separately found child, so lRoot and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout lRoot;

    @NonNull
    public final View lStatusBar;

    @NonNull
    public final LinearLayout lSuccess;

    @NonNull
    public final ProgressBar pbAction;

    @NonNull
    public final RoundCornerProgressBar pbDownloading;

    @NonNull
    public final RvImages rvImages;

    @NonNull
    public final Toolbar tbToolbar;

    @NonNull
    public final TextView tvBtnAction;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDownloading;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRegions;

    @NonNull
    public final TextView tvSize;

    /**
     * Private, so bind is the only way to build an instance. It stores the arguments as given and
     * checks none of them, relying on bind to have rejected any null.
     */
    private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorClose,
            @NonNull RoundedImageView ivIcon, @NonNull ImageView ivSuccessClose,
            @NonNull ImageView ivSuccessShow, @NonNull LinearLayout lError, @NonNull LinearLayout lRoot,
            @NonNull View lStatusBar, @NonNull LinearLayout lSuccess, @NonNull ProgressBar pbAction,
            @NonNull RoundCornerProgressBar pbDownloading, @NonNull RvImages rvImages,
            @NonNull Toolbar tbToolbar, @NonNull TextView tvBtnAction, @NonNull TextView tvDescription,
            @NonNull TextView tvDownloading, @NonNull TextView tvName, @NonNull TextView tvRegions,
            @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivErrorClose = ivErrorClose;
        this.ivIcon = ivIcon;
        this.ivSuccessClose = ivSuccessClose;
        this.ivSuccessShow = ivSuccessShow;
        this.lError = lError;
        this.lRoot = lRoot;
        this.lStatusBar = lStatusBar;
        this.lSuccess = lSuccess;
        this.pbAction = pbAction;
        this.pbDownloading = pbDownloading;
        this.rvImages = rvImages;
        this.tbToolbar = tbToolbar;
        this.tvBtnAction = tvBtnAction;
        this.tvDescription = tvDescription;
        this.tvDownloading = tvDownloading;
        this.tvName = tvName;
        this.tvRegions = tvRegions;
        this.tvSize = tvSize;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's layout
     * type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent by passing null and false, so the root is attached nowhere.
     */
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * parent.addView.
     */
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params here. If
        // inflate attached, it would return the parent instead of the layout root, so the attach
        // is done separately below and bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a root that is a LinearLayout; otherwise the casts below throw ClassCastException,
     * while a missing child throws NullPointerException.
     */
    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is set before each lookup, so a break out of this labeled block still holds the id
        // that was not found. For example, if the first five lookups succeed but lStatusBar is
        // absent, id is R.id.lStatusBar when the code after the block runs.
        missingId: {
            id = R.id.ivErrorClose;
            ImageView ivErrorClose = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorClose == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivSuccessClose;
            ImageView ivSuccessClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessClose == null) {
                break missingId;
            }

            id = R.id.ivSuccessShow;
            ImageView ivSuccessShow = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessShow == null) {
                break missingId;
            }

            id = R.id.lError;
            LinearLayout lError = ViewBindings.findChildViewById(rootView, id);
            if (lError == null) {
                break missingId;
            }

            // lRoot is the root itself, so it is taken by cast; a child lookup searches only below
            // rootView and would not match it.
            LinearLayout lRoot = (LinearLayout) rootView;

            id = R.id.lStatusBar;
            View lStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (lStatusBar == null) {
                break missingId;
            }

            id = R.id.lSuccess;
            LinearLayout lSuccess = ViewBindings.findChildViewById(rootView, id);
            if (lSuccess == null) {
                break missingId;
            }

            id = R.id.pbAction;
            ProgressBar pbAction = ViewBindings.findChildViewById(rootView, id);
            if (pbAction == null) {
                break missingId;
            }

            id = R.id.pbDownloading;
            RoundCornerProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
            if (pbDownloading == null) {
                break missingId;
            }

            id = R.id.rvImages;
            RvImages rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.tbToolbar;
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }

            id = R.id.tvBtnAction;
            TextView tvBtnAction = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnAction == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDownloading;
            TextView tvDownloading = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloading == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRegions;
            TextView tvRegions = ViewBindings.findChildViewById(rootView, id);
            if (tvRegions == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded, so every argument here is non-null.
            return new ActivityMapBinding((LinearLayout) rootView, ivErrorClose, ivIcon,
                    ivSuccessClose, ivSuccessShow, lError, lRoot, lStatusBar, lSuccess, pbAction,
                    pbDownloading, rvImages, tbToolbar, tvBtnAction, tvDescription, tvDownloading,
                    tvName, tvRegions, tvSize);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view as the layout spells it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
