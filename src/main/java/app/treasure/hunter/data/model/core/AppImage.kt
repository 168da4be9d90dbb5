/*
 * Image entry; flags declared in the body are outside equals and copy().
 */
package app.treasure.hunter.data.model.core

data class AppImage(
    val id: String,
    val idUpload: Long,

    val local: String? = null,
    val remote: String? = null,
) {
    var isSaved: Boolean = false
    var isDeleted: Boolean = false
}
