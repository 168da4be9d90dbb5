/*
 * Shared Json config that encodes defaults and skips unknown keys, with extensions that turn
 * serialization failures into null instead of throwing.
 */
package app.treasure.hunter.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

val AppJson by lazy {
    Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        classDiscriminator
    }
}

inline fun <reified T> T.toJson(): String? {
    return try {
        AppJson.encodeToString(AppJson.serializersModule.serializer<T>(), this)
    } catch (e: Exception) { null }
}

inline fun <reified T> String?.fromJson(): T? {
    return try {
        // Null or empty input gives null without attempting to decode.
        if (this.isNullOrEmpty()) null
        else AppJson.decodeFromString(AppJson.serializersModule.serializer<T>(), this)
    } catch (e: Exception) { null }
}
