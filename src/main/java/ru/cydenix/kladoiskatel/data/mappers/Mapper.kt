/*
 * Contract for converting one input value into an output that may be null.
 */
package ru.cydenix.kladoiskatel.data.mappers

interface Mapper< I : Any?, O : Any?>
{
    fun map(input: I): O?
}
