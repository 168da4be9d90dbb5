/*
 * Immutable snapshot of the collection screen; callers replace it through copy rather than
 * changing fields.
 */
package ru.cydenix.kladoiskatel.ui.activity.collection

import ru.cydenix.kladoiskatel.data.models.Collection

data class CollectionState(
    val collection: Collection? = null,
    val isLoading: Boolean = false,
    val isUpdating: Boolean = false,
    val isError: Boolean = false,
    val message: String? = null
)
