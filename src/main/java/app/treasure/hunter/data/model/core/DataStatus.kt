/*
 * Tracks a request as not yet started, in flight, or finished with a DataResult that may itself be
 * an Error.
 */
package app.treasure.hunter.data.model.core

sealed class DataStatus<T> {

    class Waiting<T> : DataStatus<T>()
    class Loading<T> : DataStatus<T>()
    class Result<T>(val result: DataResult<T>) : DataStatus<T>()

    val isWaiting: Boolean get() = this is Waiting
    val isLoading: Boolean get() = this is Loading
    val isResult: Boolean get() = this is Result

}
