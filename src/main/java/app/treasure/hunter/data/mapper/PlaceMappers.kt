/*
 * Turns a place-search prediction into an app place, using its structured main and secondary text
 * as name and description.
 */
package app.treasure.hunter.data.mapper

import app.treasure.hunter.data.model.core.AppPlace
import app.treasure.hunter.data.src.api.response.ResponsePlaceSearch

fun ResponsePlaceSearch.Prediction.mapToPlace(): AppPlace {
    return AppPlace(
        id = id,
        name = structured.main,
        descr = structured.secondary
    )
}
