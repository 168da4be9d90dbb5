/*
 * Billing settings stored through Preferences under the name "Billing".
 */
package ru.cydenix.kladoiskatel.billing.google

import android.content.Context

import ru.cydenix.kladoiskatel.utils.Preferences

class BillingGpSettings(context: Context) : Preferences(context, "Billing")
