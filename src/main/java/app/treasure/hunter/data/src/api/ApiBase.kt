package app.treasure.hunter.data.src.api

import app.treasure.hunter.BuildConfig
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.ext.sourceFromRef
import app.treasure.hunter.utils.log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.serialization.kotlinx.json.json
import kotlinx.io.readByteArray

/**
 * The HTTP calls of the app's server. The URL of a call is baseUrl when given, else BASE_URL
 * plus url. Every call sends User-Agent and DeviceId, then each caller header whose value is
 * neither null nor empty. A 2xx answer is decoded as O; any other status gives
 * DataResult.Error with the server's message, and an exception gives DataResult.Error with its
 * message. Nothing is thrown to the caller.
 */
abstract class ApiBase {

    companion object {
        /**
         * The server's address, ending with "/". It comes from BuildConfig.API_URL; the tests
         * and the start command point it at the stand-in server they start.
         */
        var BASE_URL: String = BuildConfig.API_URL

        /** Sent as api_password with the coin calls that ask for full content. */
        const val API_PASSWORD: String = BuildConfig.API_PASSWORD
    }

    val client: HttpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(appJson) }
    }

    /** For large files (maps): no content negotiation, long timeouts. */
    val downloader: HttpClient = HttpClient(OkHttp) {
        install(HttpTimeout) {
            requestTimeoutMillis = 30 * 60 * 1000L
            socketTimeoutMillis = 60 * 1000L
        }
    }

    @PublishedApi
    internal fun address(baseUrl: String?, url: String?): String =
        baseUrl ?: (BASE_URL + (url ?: "").removePrefix("/"))

    @PublishedApi
    internal fun HttpRequestBuilder.appHeaders(headers: Map<String, String?>) {
        header(HttpHeaders.UserAgent, "Android")
        header("DeviceId", AppRepo.auth.deviceID)
        headers.forEach { (key, value) -> if (!value.isNullOrEmpty()) header(key, value) }
    }

    @PublishedApi
    internal suspend inline fun <reified O> result(response: HttpResponse): DataResult<O> =
        if (response.status.value in 200..299) DataResult.Success(response.body<O>())
        else DataResult.Error(0, response.body<ResponseError>().message)

    /** GET with the non-null params appended as "?k=v&..." (values URL-encoded). */
    suspend inline fun <reified O> get(
        baseUrl: String?,
        url: String?,
        params: Map<String, Any?>,
        headers: Map<String, String?>,
    ): DataResult<O> = try {
        val query = params.filterValues { it != null }.map { "${it.key}=${it.value.toString().encodeURLParameter()}" }.joinToString("&")
        val response = client.request("${address(baseUrl, url)}?$query") {
            method = HttpMethod.Get
            appHeaders(headers)
        }
        result<O>(response)
    } catch (e: Exception) {
        DataResult.Error(0, e.message ?: "Error", e)
    }

    suspend inline fun <reified I, reified O> post(
        url: String?,
        body: I,
        baseUrl: String?,
        headers: Map<String, String?>,
    ): DataResult<O> = try {
        val response = client.request(address(baseUrl, url)) {
            method = HttpMethod.Post
            appHeaders(headers)
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        }
        result<O>(response)
    } catch (e: Exception) {
        log("ApiBase: Error = ${e.message}")
        DataResult.Error(0, e.message ?: "Error", e)
    }

    /** PUT, POST or DELETE; body is the request body, null for most DELETEs. */
    suspend inline fun <reified O> execute(
        method: String,
        url: String?,
        baseUrl: String?,
        body: Any?,
        headers: Map<String, String?>,
    ): DataResult<O> = try {
        val httpMethod = when (method) {
            "PUT" -> HttpMethod.Put
            "POST" -> HttpMethod.Post
            "DELETE" -> HttpMethod.Delete
            else -> throw IllegalArgumentException("Unsupported method $method")
        }
        val answer = client.request(address(baseUrl, url)) {
            this.method = httpMethod
            appHeaders(headers)
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        }
        result<O>(answer)
    } catch (e: Exception) {
        DataResult.Error(0, e.message ?: "Error", e)
    }

    /** Multipart POST of the file at uri as the part "file" to endpoint, a full address. */
    suspend fun uploadFile(uri: String, endpoint: String, fileName: String, token: String?): HttpResponse {
        val bytes = sourceFromRef(uri).use { it.readByteArray() }
        return client.submitFormWithBinaryData(
            url = endpoint, // a full address (ExpeditionsRepo passes BASE_URL + path)
            formData = formData {
                append("file", bytes, Headers.build {
                    append(HttpHeaders.ContentType, "image/*")
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                })
            },
        ) {
            appHeaders(mapOf("Authorization" to token))
        }
    }
}
