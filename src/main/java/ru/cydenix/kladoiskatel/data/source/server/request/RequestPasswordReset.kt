/*
 * Gson body for a password reset, where property code is sent under the key "email_code".
 */
package ru.cydenix.kladoiskatel.data.source.server.request

import com.google.gson.annotations.SerializedName

data class RequestPasswordReset(
        @SerializedName("email_code") val code: String,
        @SerializedName("password") val password: String
)
