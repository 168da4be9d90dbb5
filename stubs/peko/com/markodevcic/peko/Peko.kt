/*
 * Stand-in for Peko (com.markodevcic.peko), which the registry doesn't serve. Only what the older
 * classes call: ask for runtime permissions from a coroutine and get back which were granted.
 * The request goes through a headless fragment, whose answer completes the call.
 */
package com.markodevcic.peko

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class PermissionRequestResult(
    val grantedPermissions: Collection<String>,
    val deniedPermissions: Collection<String>
)

object Peko {

    suspend fun requestPermissionsAsync(activity: Activity, vararg permissions: String): PermissionRequestResult {
        val (granted, missing) = permissions.partition {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty() || activity !is FragmentActivity) return PermissionRequestResult(granted, missing)
        val answer = withContext(Dispatchers.Main) {
            val fragment = PekoFragment()
            activity.supportFragmentManager.beginTransaction().add(fragment, PekoFragment.TAG).commitNow()
            fragment.ask(missing.toTypedArray())
        }
        return PermissionRequestResult(granted + answer.grantedPermissions, answer.deniedPermissions)
    }
}

class PekoFragment : Fragment() {

    private val result = CompletableDeferred<PermissionRequestResult>()

    suspend fun ask(permissions: Array<String>): PermissionRequestResult {
        @Suppress("DEPRECATION")
        requestPermissions(permissions, REQUEST_CODE)
        return result.await()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        result.complete(PermissionRequestResult(granted, permissions.toList() - granted.toSet()))
        @Suppress("DEPRECATION")
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "peko"
        private const val REQUEST_CODE = 931
    }
}
