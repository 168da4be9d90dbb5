/*
 * Keeps one result per request string in a map shared by the whole process. Callers save an event,
 * then either read it with get, which leaves it cached, or consume it with getAndClear. Location
 * adds a latitude and longitude.
 */
package ru.cydenix.kladoiskatel.data.models

sealed class BackStackResult private constructor(
    open val request: String,
    open val result: Result,
) {

    enum class Result { SUCCESS, CANCEL, ERROR }


    companion object {

        private val cache: MutableMap<String, BackStackResult> = mutableMapOf()


        /**
         * A null or empty request gives null without touching the map. Otherwise it returns the
         * cached entry and keeps it.
         */
        fun get(request: String?) = request?.run { if (isNotEmpty()) cache[this] else null }


        fun save(event: BackStackResult) {
            // A second save for the same request replaces the first one.
            cache[event.request] = event
        }


        /**
         * The entry is removed after it is read, so a second call with the same request returns
         * null.
         */
        fun getAndClear(request: String): BackStackResult? {
            val result = cache[request]
            cache.remove(request)

            return result
        }

    } // Companion


    data class Location(
        override val request: String,
        override val result: Result,
        val lat: Double,
        val lon: Double
    ) : BackStackResult(request, result)

}
