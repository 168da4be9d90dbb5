/*
 * Null success means no result yet; message carries the result text.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.restore.access

data class RestoreAccessState(
    val success: Boolean? = null,
    val isLoading: Boolean = false,
    val message: String = "",
)
