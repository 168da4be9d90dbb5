/*
 * Gson model of a verification reply; an absent key leaves validated false.
 */
package ru.cydenix.kladoiskatel.data.source.server.response

import com.google.gson.annotations.SerializedName

data class ResponseVerification(
    @SerializedName("validated") val validated: Boolean = false
)
