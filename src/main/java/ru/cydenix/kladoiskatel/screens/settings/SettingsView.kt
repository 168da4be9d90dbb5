/*
 * Settings screen view contract that adds nothing to BaseView.
 */
package ru.cydenix.kladoiskatel.screens.settings

import ru.cydenix.kladoiskatel.screens.base.BaseView

interface SettingsView : BaseView
