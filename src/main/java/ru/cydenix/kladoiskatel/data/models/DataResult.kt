/*
 * Carries the outcome of an operation as Success with data or Error with a code and message, and
 * callers chain map, onSuccess and onError on it.
 */
package ru.cydenix.kladoiskatel.data.models

sealed class DataResult<T> {
    class Success<T>(val data: T) : DataResult<T>()
    class Error<T>(val code: Int = 0, val message: String) : DataResult<T>()

    val isSuccess: Boolean get() = this is Success<T>
    val isError: Boolean get() = this is Error<T>

    /**
     * For an Error the mapper is never called, and a new Error with the target type keeps the same
     * code and message.
     */
    fun <O> map(mapper: (T) -> O): DataResult<O> = when(this) {
        is Success -> Success(mapper(data))
        is Error -> Error(code, message)
    }

    /**
     * This returns the same instance so calls can chain, and the suspend variants below behave the
     * same way.
     */
    fun onSuccess(run: (T) -> Unit): DataResult<T> = this.apply {
        if(this is Success<T>) {
            run(data)
        }
    }

    fun onError(run: (Error<T>) -> Unit): DataResult<T> = this.apply {
        if(this is Error<T>) {
            run(this)
        }
    }

    suspend fun onSuccessSuspend(run: suspend (T) -> Unit): DataResult<T> = this.apply {
        if(this is Success<T>) {
            run(data)
        }
    }

    suspend fun onErrorSuspend(run: suspend (Error<T>) -> Unit): DataResult<T> = this.apply {
        if(this is Error<T>) {
            run(this)
        }
    }
}
