/*
 * Lists four sync states; NULL is an ordinary enum constant, not Kotlin null.
 */
package ru.cydenix.kladoiskatel.data.models

enum class SyncState {
    NULL, LOADING, ERROR, SUCCESS
}
