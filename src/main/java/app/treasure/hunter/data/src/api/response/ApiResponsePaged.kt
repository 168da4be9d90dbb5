package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.Serializable

/**
 * Базовый ответ для постраничных запросов
 */
@Serializable
data class ApiResponsePaged<T>(
    val code: Int,
    val message: String,
    val items: List<T>?,
    val next: String?,
    val previous: String?,
    val totalCount: Int,
    val pageCount: Int,
    val currentPage: Int,
    val perPage: Int
)
