package ru.cydenix.kladoiskatel.ui.activity.main

import android.app.Activity
import android.content.Intent
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.widget.PlaceAutocomplete
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R

/**
 * Place search of the main map: the Places autocomplete screen, then the chosen place's viewport
 * is shown on the map.
 */
class CtrlSearch(val activity: ActivityMain) {

    fun show() {
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(App.app, activity.getString(R.string.google_maps_key))
        }
        activity.startActivityForResult(PlaceAutocomplete.createIntent(activity) {}, REQUEST_CODE)
    }

    /**
     * True when the result belongs to the search, whether or not a place was chosen.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE) return false
        val prediction = data?.let { PlaceAutocomplete.getPredictionFromIntent(it) }
        if (resultCode == Activity.RESULT_OK && prediction != null) {
            val request = FetchPlaceRequest.newInstance(prediction.placeId, listOf(Place.Field.VIEWPORT))
            Places.createClient(activity).fetchPlace(request)
                .addOnSuccessListener { activity.showPlace(it.place) }
        }
        return true
    }

    companion object {
        private const val REQUEST_CODE = 10001
    }
}
