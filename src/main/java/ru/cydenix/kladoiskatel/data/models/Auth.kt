package ru.cydenix.kladoiskatel.data.models

/**
 * Токены авторизации
 *
 * @property access  Access токен
 * @property refresh Refresh токен
 * @property accessExp Дата и время когда истечёт срок действия access токена
 * @property refreshExp Дата и время когда истечёт срок действия refresh токена
 */
data class Auth(
    val access: String,
    val refresh: String,
    val accessExp: Long,
    val refreshExp: Long
)
