/*
 * Supplies custom info-window views for map markers. It inflates one full window and one contents
 * view once and reuses them for every marker. render fills the title and snippet from the marker
 * before each view is returned.
 */
package ru.cydenix.kladoiskatel.ui.activity.main;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import ru.cydenix.kladoiskatel.R;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final View mWindow;
    private final View mContents;

    /**
     * Both layouts are inflated here without a parent and reused, so every call to render must
     * overwrite all fields shown.
     */
    public CustomInfoWindowAdapter(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mWindow = inflater.inflate(R.layout.custom_info_window, null);
        mContents = inflater.inflate(R.layout.custom_info_contents, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        render(marker, mWindow);
        return mWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        render(marker, mContents);
        return mContents;
    }

    private void render(Marker marker, View view) {

        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        if (title != null) {
            // Title is shown in black
            SpannableString titleText = new SpannableString(title);
            titleText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, titleText.length(), 0);
            titleUi.setText(titleText);
        } else {
            // Cleared so a reused view does not keep the previous marker's title.
            titleUi.setText("");
        }

        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
        // Hidden first, so a marker with a null or empty snippet shows no snippet line and no
        // leftover text.
        snippetUi.setVisibility(View.GONE);
        if (snippet != null && snippet.length() > 0) {
            SpannableString snippetText = new SpannableString(snippet);
            snippetUi.setText(snippetText);
            snippetUi.setVisibility(View.VISIBLE);
        } else {
            snippetUi.setText("");
        }
    }

}
