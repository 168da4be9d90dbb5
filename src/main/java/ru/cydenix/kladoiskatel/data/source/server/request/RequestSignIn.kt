/*
 * Sign-in body that Gson writes as JSON with email and password fields.
 */
package ru.cydenix.kladoiskatel.data.source.server.request

import com.google.gson.annotations.SerializedName

data class RequestSignIn(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
)
