/*
 * Plain holder for a place: a string id, a name and a description.
 */
package app.treasure.hunter.data.model.core

data class AppPlace(
    val id: String,
    val name: String,
    val descr: String,
)
