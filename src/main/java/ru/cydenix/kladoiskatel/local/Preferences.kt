/*
 * An empty singleton PreferenceHolder from the kotlinpreferences library that holds preference
 * properties.
 */
package ru.cydenix.kladoiskatel.local

import com.marcinmoskala.kotlinpreferences.PreferenceHolder

object Preferences : PreferenceHolder()
