package app.treasure.hunter.utils

class Cache<T>(init: T? = null, val actualTime: Long = 60000L) {
    // Yields null once the stored value is older than actualTime
    var actual: T? = init
        get() = if (field == null || now() - timestamp <= actualTime) field else null
        set(value) { field = value; last = value; timestamp = now() }
    /**
     * Unlike actual, last still returns the stored value after it expires.
     */
    var last: T? = init
        private set
    var timestamp: Long = now()
        private set

    fun isActual() = actual != null
}
