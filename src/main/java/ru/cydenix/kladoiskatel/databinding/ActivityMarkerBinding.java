/*
 * Binds the activity_marker layout, rooted in a NestedScrollView, into typed references for its
 * cards, text fields, buttons, image views, a divider and a guideline. Both inflate methods end in
 * bind, which looks up sixteen children one after another and builds the binding only when every
 * one is found. The first absent child stops the lookups and becomes a NullPointerException that
 * names it. So a layout change that drops or renames one of these ids fails at bind time rather
 * than later, when the field is used.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cydenix.kladoiskatel.R;

public final class ActivityMarkerBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to NestedScrollView; getRoot returns it with that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialCardView bothCard;

    @NonNull
    public final MaterialCardView card1;

    @NonNull
    public final TextView choose;

    @NonNull
    public final TextView coords;

    @NonNull
    public final AppCompatImageView copyCoords;

    @NonNull
    public final MaterialButton delete;

    @NonNull
    public final View divider1;

    /**
     * Guideline is a View subclass, so it is looked up and required like any other child even
     * though it only positions siblings.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final MaterialButton makePath2;

    @NonNull
    public final EditText markerComment;

    @NonNull
    public final TextView markerCoordinates;

    @NonNull
    public final EditText markerName;

    @NonNull
    public final AppCompatImageView next;

    @NonNull
    public final AppCompatImageView pin;

    @NonNull
    public final AppCompatImageView previous;

    @NonNull
    public final MaterialCardView tsarCard;

    /**
     * Private, and bind passes the views positionally in this parameter order, so a new field has
     * to be added to both in step.
     */
    private ActivityMarkerBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialCardView bothCard, @NonNull MaterialCardView card1,
            @NonNull TextView choose, @NonNull TextView coords, @NonNull AppCompatImageView copyCoords,
            @NonNull MaterialButton delete, @NonNull View divider1, @NonNull Guideline guideline2,
            @NonNull MaterialButton makePath2, @NonNull EditText markerComment,
            @NonNull TextView markerCoordinates, @NonNull EditText markerName,
            @NonNull AppCompatImageView next, @NonNull AppCompatImageView pin,
            @NonNull AppCompatImageView previous, @NonNull MaterialCardView tsarCard) {
        this.rootView = rootView;
        this.bothCard = bothCard;
        this.card1 = card1;
        this.choose = choose;
        this.coords = coords;
        this.copyCoords = copyCoords;
        this.delete = delete;
        this.divider1 = divider1;
        this.guideline2 = guideline2;
        this.makePath2 = makePath2;
        this.markerComment = markerComment;
        this.markerCoordinates = markerCoordinates;
        this.markerName = markerName;
        this.next = next;
        this.pin = pin;
        this.previous = previous;
        this.tsarCard = tsarCard;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always gets the layout root. When
        // attachToParent is true, the root is added by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.activity_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarkerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view. For
        // example, if both_card through coords are found but copy_coords is not, id is
        // R.id.copy_coords when the code after this block runs.
        missingId: {
            id = R.id.both_card;
            MaterialCardView bothCard = ViewBindings.findChildViewById(rootView, id);
            if (bothCard == null) {
                break missingId;
            }

            id = R.id.card1;
            MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.choose;
            TextView choose = ViewBindings.findChildViewById(rootView, id);
            if (choose == null) {
                break missingId;
            }

            id = R.id.coords;
            TextView coords = ViewBindings.findChildViewById(rootView, id);
            if (coords == null) {
                break missingId;
            }

            id = R.id.copy_coords;
            AppCompatImageView copyCoords = ViewBindings.findChildViewById(rootView, id);
            if (copyCoords == null) {
                break missingId;
            }

            id = R.id.delete;
            MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            // Looked up as a plain View, so a view of any type under this id satisfies the
            // binding.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.make_path2;
            MaterialButton makePath2 = ViewBindings.findChildViewById(rootView, id);
            if (makePath2 == null) {
                break missingId;
            }

            id = R.id.marker_comment;
            EditText markerComment = ViewBindings.findChildViewById(rootView, id);
            if (markerComment == null) {
                break missingId;
            }

            id = R.id.marker_coordinates;
            TextView markerCoordinates = ViewBindings.findChildViewById(rootView, id);
            if (markerCoordinates == null) {
                break missingId;
            }

            id = R.id.marker_name;
            EditText markerName = ViewBindings.findChildViewById(rootView, id);
            if (markerName == null) {
                break missingId;
            }

            id = R.id.next;
            AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.pin;
            AppCompatImageView pin = ViewBindings.findChildViewById(rootView, id);
            if (pin == null) {
                break missingId;
            }

            id = R.id.previous;
            AppCompatImageView previous = ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.tsar_card;
            MaterialCardView tsarCard = ViewBindings.findChildViewById(rootView, id);
            if (tsarCard == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The root is cast only here, so a
            // root that is not a NestedScrollView fails with ClassCastException.
            return new ActivityMarkerBinding((NestedScrollView) rootView, bothCard, card1, choose,
                    coords, copyCoords, delete, divider1, guideline2, makePath2, markerComment,
                    markerCoordinates, markerName, next, pin, previous, tsarCard);
        }
        // Converts the failed id into its full resource name and puts it in the exception message.
        // For example, the name ends in id/tsar_card when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
