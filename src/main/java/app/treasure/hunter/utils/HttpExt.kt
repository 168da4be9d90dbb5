/*
 * Runs a suspending call on the IO dispatcher and wraps its value in DataResult.Success, or any
 * Exception in DataResult.Error with code 0.
 */
package app.treasure.hunter.utils

import app.treasure.hunter.data.model.core.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun <T> safeCall(defError: Int, crossinline call: suspend () -> T): DataResult<T> {
    return safeCall("Error", call)
}

suspend inline fun <T> safeCall(
    defError: String = "",
    crossinline call: suspend () -> T
): DataResult<T> = withContext(Dispatchers.IO) {
    try {
        DataResult.Success(call())
    } catch (e: Exception) {
        // A null or empty exception message falls back to defError.
        DataResult.Error(0, message = e.message?.ifEmpty { defError } ?: defError, exception = e)
    }
}
