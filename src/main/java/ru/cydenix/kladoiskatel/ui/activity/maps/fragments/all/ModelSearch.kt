/*
 * Holds the search text in a ViewModel so it outlives the fragment's view.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.all

import androidx.lifecycle.ViewModel

class ModelSearch : ViewModel() {

    var query: String = ""

}
