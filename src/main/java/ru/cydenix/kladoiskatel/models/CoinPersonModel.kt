/*
 * Holds one coin person's name, years, image name and purchase flag.
 */
package ru.cydenix.kladoiskatel.models

data class CoinPersonModel(
    val name: String,
    var years: String,
    var imageName: String,
    var isPurchased: Boolean = false) : BaseModel()
