/*
 * Gson body carrying one string under the JSON key "refresh" for refreshing tokens.
 */
package ru.cydenix.kladoiskatel.data.source.server.request

import com.google.gson.annotations.SerializedName

data class RequestRefreshTokens(
        @SerializedName("refresh") val refresh: String
)
