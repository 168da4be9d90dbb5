/*
 * Models the sign-in JSON reply for kotlinx.serialization: refresh and access tokens, each with an
 * expiry number, plus the signed-in user, with snake_case keys mapped through SerialName.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseSignIn(
    val refresh: String,
    @SerialName("refresh_exp") val refreshExp: Long,
    val access: String,
    @SerialName("access_exp") val accessExp: Long,
    val user: User
) {
    /**
     * The note key may be missing from the JSON; note then defaults to null.
     */
    @Serializable
    data class User(
        val id: Long,
        val email: String,
        @SerialName("first_name") val firstname: String,
        @SerialName("last_name") val lastname: String,
        @SerialName("last_login") val lastLogin: String?,
        @SerialName("date_joined") val dateJoined: String?,
        val note: String? = null,
    )
}
