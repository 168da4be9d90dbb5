/*
 * Parses the sign-in or refresh reply: Gson maps each JSON key named in SerializedName onto a
 * property, and the nested user object into User.
 */
package ru.cydenix.kladoiskatel.data.source.server.response

import com.google.gson.annotations.SerializedName

/**
 * Tokens after sign-in or refresh; the expiry times are in seconds.
 */
data class ResponseAuth(
    @SerializedName("access") val access: String,
    @SerializedName("refresh") val refresh: String,
    @SerializedName("access_exp") val accessExp: Long,
    @SerializedName("refresh_exp") val refreshExp: Long,
    @SerializedName("user") val user: User,
) {
    /**
     * First and last name may be null; id and email are declared non-null.
     */
    data class User(
        @SerializedName("id") val id: Long,
        @SerializedName("email") val email: String,
        @SerializedName("first_name") val firstname: String?,
        @SerializedName("last_name") val lastname: String?,
    )
}
