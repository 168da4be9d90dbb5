/*
 * Decodes a JSON place-search response with kotlinx.serialization, mapping its snake_case keys to
 * shorter property names; each prediction holds an id, a full description and split text.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceSearch(
    val predictions: List<Prediction>,
) {

    @Serializable
    data class Prediction(
        @SerialName("place_id") val id: String,
        val description: String,
        @SerialName("structured_formatting") val structured: Structured,
    ) {
        /**
         * Neither field has a default, so decoding fails if a prediction lacks either key.
         */
        @Serializable data class Structured(
            @SerialName("main_text") val main: String,
            @SerialName("secondary_text") val secondary: String,
        )
    }

}
