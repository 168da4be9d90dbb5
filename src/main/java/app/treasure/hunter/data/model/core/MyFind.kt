package app.treasure.hunter.data.model.core

/**
 * One find of an expedition being edited; name is changed in place while editing.
 */
data class MyFind(
    val id: String,
    var name: String,
)
