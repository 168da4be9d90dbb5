package ru.cydenix.kladoiskatel.data.models

/**
 * One find of an expedition being edited; name is changed in place while editing.
 */
data class MyFind(
    val id: String,
    var name: String,
)
