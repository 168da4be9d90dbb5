/*
 * Binds the activity_map_old layout, rooted in a NestedScrollView, into typed references for its
 * text views and a ConstraintLayout. It also holds two nested bindings for the download and
 * gallery sub-layouts. The inflate methods inflate the layout and pass its root to bind, which
 * checks the children in a fixed order and builds the instance only when all are found. The
 * download and gallery children are found as plain Views and then wrapped by their own binding
 * classes' bind methods.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ActivityMapOldBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final TextView descriptionValue;

    /**
     * A binding built from the view with id download, not the view itself.
     */
    @NonNull
    public final DownloadBinding download;

    @NonNull
    public final ScrollHorizBinding gallery;

    @NonNull
    public final TextView regionsLabel;

    @NonNull
    public final TextView regionsValue;

    @NonNull
    public final ConstraintLayout rootMapLayout;

    @NonNull
    public final TextView screenshot;

    private ActivityMapOldBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView descriptionLabel, @NonNull TextView descriptionValue,
            @NonNull DownloadBinding download, @NonNull ScrollHorizBinding gallery,
            @NonNull TextView regionsLabel, @NonNull TextView regionsValue,
            @NonNull ConstraintLayout rootMapLayout, @NonNull TextView screenshot) {
        this.rootView = rootView;
        this.descriptionLabel = descriptionLabel;
        this.descriptionValue = descriptionValue;
        this.download = download;
        this.gallery = gallery;
        this.regionsLabel = regionsLabel;
        this.regionsValue = regionsValue;
        this.rootMapLayout = rootMapLayout;
        this.screenshot = screenshot;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always receives the layout root. The attach,
        // when requested, is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_map_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapOldBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Any failed lookup breaks out with id naming the missing view, which the code after this
        // block turns into the exception message.
        missingId: {
            id = R.id.description_label;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.description_value;
            TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
            if (descriptionValue == null) {
                break missingId;
            }

            id = R.id.download;
            View download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }
            // The sub-layout is bound as soon as its view is found, before the later lookups, so
            // an exception from DownloadBinding.bind leaves this method before any later missing
            // view is reported.
            DownloadBinding downloadBinding = DownloadBinding.bind(download);

            id = R.id.gallery;
            View gallery = ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }
            ScrollHorizBinding galleryBinding = ScrollHorizBinding.bind(gallery);

            id = R.id.regions_label;
            TextView regionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (regionsLabel == null) {
                break missingId;
            }

            id = R.id.regions_value;
            TextView regionsValue = ViewBindings.findChildViewById(rootView, id);
            if (regionsValue == null) {
                break missingId;
            }

            // The ConstraintLayout here is a descendant looked up by id, because the root is the
            // NestedScrollView.
            id = R.id.root_map_layout;
            ConstraintLayout rootMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootMapLayout == null) {
                break missingId;
            }

            id = R.id.screenshot;
            TextView screenshot = ViewBindings.findChildViewById(rootView, id);
            if (screenshot == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups pass, so a root of the wrong type
            // fails with ClassCastException rather than a missing-view message.
            return new ActivityMapOldBinding((NestedScrollView) rootView, descriptionLabel,
                    descriptionValue, downloadBinding, galleryBinding, regionsLabel, regionsValue,
                    rootMapLayout, screenshot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
