/*
 * Request body that Gson writes as a JSON object with a single email field.
 */
package ru.cydenix.kladoiskatel.data.source.server.request

import com.google.gson.annotations.SerializedName

data class RequestPasswordRestore(
    @SerializedName("email") val email: String,
)
