/*
 * Image record with optional local and remote locations; init parses a non-empty local string into
 * uri and copies a non-empty remote into url, leaving each null otherwise.
 */
package ru.cydenix.kladoiskatel.data.models

import android.net.Uri

data class AppImage(
    val id: String,
    val idUpload: Long,
    val local: String? = null,
    val remote: String? = null
) {

    var uri: Uri? = null
    var url: String? = null
    var isSaved: Boolean = false
    var isDeleted: Boolean = false

    init {
        uri = if (local.isNullOrEmpty().not()) Uri.parse(local) else null
        url = if (remote.isNullOrEmpty().not()) remote else null
    }
}
