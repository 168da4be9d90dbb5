/*
 * Wraps an operation's outcome as either Success, which carries data, or Error, which carries a
 * code, a message and an optional exception. Callers chain map or mapOrError to transform the
 * payload, then onSuccess or onError (or their suspend forms) to react. Each of these returns a
 * result, so calls can be strung together.
 */
package app.treasure.hunter.data.model.core

sealed class DataResult<T> {

    val isSuccess: Boolean get() = this is Success

    val isError: Boolean get() = this is Error

    inline fun <O : Any?> map(mapper: (T) -> O): DataResult<O> {
        val v = this
        return when (v) {
            is Success -> Success(mapper.invoke(v.data))
            is Error -> Error(v.code, v.message, v.exception)
        }
    }

    /**
     * If mapper returns null, checkNotNull throws. That exception, or any other thrown by mapper,
     * yields defError if one is given, otherwise an Error with code 0 and "No Data".
     */
    inline fun <O : Any> mapOrError(
        defError: Error<O>? = null,
        mapper: (T) -> O?,
    ): DataResult<O> {
        return try {
            val v = this
            when (v) {
                is Success -> Success(checkNotNull(mapper.invoke(v.data)))
                is Error -> Error(v.code, v.message, v.exception)
            }
        } catch (e: Exception) {
            defError ?: Error(0, "No Data", e)
        }
    }

    inline infix fun onSuccess(run: (T) -> Unit): DataResult<T> {
        val v = this
        if (v is Success) {
            run.invoke(v.data)
        }
        return this
    }

    inline infix fun onError(run: (Error<T>) -> Unit): DataResult<T> {
        val v = this
        if (v is Error) {
            run.invoke(v)
        }
        return this
    }

    suspend fun onSuccessSuspend(run: suspend (T) -> Unit): DataResult<T> {
        val v = this
        if (v is Success) {
            run.invoke(v.data)
        }
        return this
    }

    suspend fun onErrorSuspend(run: suspend (Error<T>) -> Unit): DataResult<T> {
        val v = this
        if (v is Error) {
            run.invoke(v)
        }
        return this
    }


    class Success<T>(
        val data: T,
    ) : DataResult<T>()

    class Error<T>(
        val code: Int,
        val message: String,
        val exception: Exception? = null,
    ) : DataResult<T>()

    @Suppress("UNCHECKED_CAST")
    @Throws
    fun dataOrException(): T {
        val v = this
        /**
         * The Error's code and message are not carried into the thrown exception.
         */
        return if (v is Success) v.data else throw  Exception("DataResult - ERROR")
    }

    /**
     * Returns null both for Error and for a Success whose data is null.
     */
    fun dataOrNull(): T? = (this as? Success<T>)?.data

}
