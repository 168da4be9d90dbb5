package app.treasure.hunter

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Android starts the providers of the manifest (androidx.startup, Firebase, the Compose
 * resources' context) before the app runs; Robolectric, the host here, starts none. This starts
 * each one the manifest declares, as Android would.
 */
@Suppress("UNCHECKED_CAST")
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
    info.providers?.forEach {
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
}
