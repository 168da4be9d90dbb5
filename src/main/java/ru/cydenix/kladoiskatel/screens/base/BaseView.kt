/*
 * Lets presenters show a message, possibly null, to the user.
 */
package ru.cydenix.kladoiskatel.screens.base

interface BaseView {

    fun showToast(message: String?)

}
