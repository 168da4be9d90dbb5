/*
 * Declares one shared string constant, EMPTY, used as a marker value.
 */
package ru.cydenix.kladoiskatel.utils.ext

const val EMPTY = "__EMPTY__"
