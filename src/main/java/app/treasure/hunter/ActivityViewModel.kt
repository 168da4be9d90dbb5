/*
 * A view model that keeps a back-press dispatcher and is also declared as a view model factory.
 */
package app.treasure.hunter

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActivityViewModel(
    private val onBackPressedDispatcher: OnBackPressedDispatcher
) : ViewModel(), ViewModelProvider.Factory {}
