/*
 * Stages of a provider's asynchronous load, starting at NULL before any request.
 */
package ru.cydenix.kladoiskatel.data.provider

enum class State {
    NULL,
    LOADING,
    SUCCESS,
    ERROR
}
