/*
 * Maps each list element, dropping null results; a null list gives an empty list.
 */
@file:JvmName("MapperKt")

package ru.cydenix.kladoiskatel.data.mappers

fun <I : Any?, O : Any> Mapper<I, O>.mapList(input: List<I>?): List<O> =
    input?.mapNotNull {
        map(it)
    } ?: emptyList()
