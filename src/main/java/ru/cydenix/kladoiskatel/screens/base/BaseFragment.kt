/*
 * Gives fragments their host as a BaseActivity, null when detached, and arguments that fall back
 * to an empty Bundle.
 */
package ru.cydenix.kladoiskatel.screens.base

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Base Fragment
 */
abstract class BaseFragment : Fragment() {

    protected open val parentActivity: BaseActivity?
        get() = activity as BaseActivity?

    protected val args: Bundle
        get() = arguments ?: Bundle()

}
