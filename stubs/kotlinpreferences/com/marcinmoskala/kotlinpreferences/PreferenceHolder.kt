/*
 * Stand-in for KotlinPreferences (com.marcinmoskala.kotlinpreferences), which the registry doesn't
 * serve. Only what the older classes use: the base class that `local.Preferences` extends; that
 * object declares no preference, so no member is called.
 */
package com.marcinmoskala.kotlinpreferences

abstract class PreferenceHolder
