/*
 * Configures a Ktor request from an optional body and a header map. A non-null body sets the JSON
 * content type and is sent as encoded map text, as raw outgoing content, or as a
 * RequestDeleteUserCoin object. The user agent and device id headers are always appended before
 * the caller's headers.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.request.RequestDeleteUserCoin
import app.treasure.hunter.utils.appJson
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import kotlinx.serialization.encodeToString

class DeleteUserCoinRequestBuilder(private val body:Any?,val headers: Map<String, String?>): (HttpRequestBuilder) -> Unit {
    override fun invoke(ktorRequest: HttpRequestBuilder){
        if(body!=null){
            ktorRequest.contentType(ContentType.Application.Json)
            when(body){
                is Map<*, *> -> {
                    ktorRequest.setBody(appJson.encodeToString(body as Map<String,Any>,))
                }
                is OutgoingContent -> {
                    ktorRequest.setBody(body)
                }
                else -> {
                    // Any body that is neither a map nor outgoing content must be a
                    // RequestDeleteUserCoin; other types throw ClassCastException here.
                    ktorRequest.setBody((body as RequestDeleteUserCoin))
                }
            }
        }
        ktorRequest.headers {
            this.append(HttpHeaders.UserAgent, "Android")
            this.append("DeviceId", AppRepo.auth.deviceID)
            // Entries with null or empty values are skipped, so {"Auth": "", "X": "1"} appends
            // only X.
            headers
                .filter { !it.value.isNullOrEmpty() }
                .forEach {
                    this.append(it.key, it.value ?: "")
                }
        }
    }

}
