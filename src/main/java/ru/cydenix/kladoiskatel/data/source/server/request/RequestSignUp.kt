/*
 * Gson body for sign-up, where firstname and lastname go out as "first_name" and "last_name" and
 * the note may be null.
 */
package ru.cydenix.kladoiskatel.data.source.server.request

import com.google.gson.annotations.SerializedName

data class RequestSignUp(
        @SerializedName("first_name") val firstname: String,
        @SerializedName("last_name") val lastname: String,
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("note") val note: String?
)
