package app.treasure.hunter.utils

import kotlin.time.Clock
import kotlinx.serialization.json.Json

val appJson: Json by lazy {
    Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        classDiscriminator
    }
}

@JvmName("getAppJsonInstance") // the getter of appJson already takes the name getAppJson on the JVM
fun getAppJson() = appJson

/**
 * Wall-clock milliseconds since the Unix epoch; Cache compares these values.
 */
fun now(): Long = Clock.System.now().toEpochMilliseconds()
