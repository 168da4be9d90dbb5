/*
 * Runs a suspending call on the IO dispatcher and turns its outcome into a DataResult: Success
 * with the returned value, or Error with a status code and a message instead of a thrown
 * exception. The Int overload resolves a string resource and delegates to the String overload.
 * getErrorCode reads the HTTP status from a retrofit HttpException.
 */
package ru.cydenix.kladoiskatel.utils

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.data.models.DataResult

/**
 * Helper method for calling webservice requests
 */
suspend fun <T : Any?> safeCall(
    defError: Int,
    call: suspend () -> T
): DataResult<T> = safeCall(
    App.app.getString(defError), call
)

/**
 * Helper method for calling webservice requests
 */
suspend fun <T : Any?> safeCall(
    defError: String = "",
    call: suspend () -> T
): DataResult<T> = withContext(Dispatchers.IO) {
    try {
        DataResult.Success(call())
    } catch (e: HttpException) {
        // Falls back to code 0 when no status can be read from the response.
        val code = e.getErrorCode() ?: 0
        val responseError = e.message ?: ""

        // The exception's message wins, and defError is used only when that message is empty.
        val error = if (responseError.isEmpty()) defError else responseError
        DataResult.Error(code, error)

    } catch (e: Exception) {
        // Non-HTTP failures always get code 0.
        val responseError = e.message ?: ""
        DataResult.Error(0, if (responseError.isEmpty()) defError else responseError)
    }
}

fun HttpException.getErrorCode(): Int? {
    return try {
        val response = response()
        response?.code()
    } catch (e: Exception) {
        Log.d("develop", ": getError: error = ${e.message}")
        e.printStackTrace()
        null
    }
}
