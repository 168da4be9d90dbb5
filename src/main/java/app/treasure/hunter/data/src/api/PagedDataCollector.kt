/*
 * Builds a callback that appends each paged response's items to a shared list and records its next
 * link.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.src.api.response.ApiResponsePaged
import kotlin.jvm.internal.Ref

fun <T> pagedDataCollector(data: MutableList<T>, nextPage: Ref.ObjectRef<Any?>): Function1<ApiResponsePaged<T>, Unit> {
    return fun(it: ApiResponsePaged<T>) {
        data.addAll(it.items ?: emptyList())
        nextPage.element = it.next
    }
}
