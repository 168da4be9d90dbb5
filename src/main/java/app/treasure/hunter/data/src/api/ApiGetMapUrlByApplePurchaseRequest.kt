/*
 * Posts a purchase request to fetch a map URL, aimed at the given URL or else at BASE_URL plus
 * path, with the body encoded according to its runtime type and headers from
 * ApiGetMapUrlByApplePurchaseHeaders. A 2xx reply is decoded to ResponseMapUrlApple. Any other
 * status is decoded as ResponseError and returned with code 0, and thrown exceptions are logged
 * and returned as errors.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.request.RequestGetMapUrlByApple
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponseMapUrlApple
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.log
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@OptIn(InternalAPI::class)
internal class ApiGetMapUrlByApplePurchaseRequest(
    private val base: ApiBase,
    private val url: String?,
    private val path: String,
    private val body: Any?,
    private val headers: Map<String, String?>
) {
    /**
     * Recursively turns plain Kotlin values into JSON: map keys become strings via toString, lists
     * and arrays become JSON arrays, and any other type becomes a string primitive, e.g. mapOf("a"
     * to listOf(1, null)) gives {"a":[1,null]}.
     */
    private fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    suspend fun execute(): DataResult<ResponseMapUrlApple> {
        return try {
            val client = base.client
            val rqURL = url ?: ApiBase.BASE_URL + path
            val response: HttpResponse = client.post {
                url(rqURL)
                // A null body sends no content and no JSON content type, while every non-null body
                // is labelled application/json.
                this@ApiGetMapUrlByApplePurchaseRequest.body ?.let {
                    contentType(ContentType.Application.Json)
                    when (it) {
                        // maps are sent as an already encoded JSON string
                        is Map<*, *> -> setBody(appJson.encodeToString(toJsonElement(it)))
                        is OutgoingContent -> {
                            // Prebuilt content is passed through as it is, so no type info is
                            // given for serialization.
                            this.body = it
                            bodyType = null
                        }
                        else -> {
                            // Any other object is serialized as RequestGetMapUrlByApple, whatever
                            // its runtime class.
                            this.body = it
                            bodyType = typeInfo<RequestGetMapUrlByApple>()
                        }
                    }
                }
                headers(ApiGetMapUrlByApplePurchaseHeaders(this@ApiGetMapUrlByApplePurchaseRequest.headers))
            }
            return if (response.status.value in 200..299) {
                val result: ResponseMapUrlApple = response.body()
                DataResult.Success(result)
            } else {
                // If the error body cannot be decoded, the exception is caught and logged below.
                val bodyError: ResponseError = response.body()
                DataResult.Error(0, bodyError.message)
            }
        } catch (e: Exception) {
            log("ApiBase: Error = ${e.message}")
            DataResult.Error(0, e.message ?: "Error", e)
        }
    }
}
