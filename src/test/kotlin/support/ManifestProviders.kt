package support

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What a phone does as the process starts and Robolectric does not (it creates a provider only when one is first
 * resolved): creates every provider that the manifest declares, higher initOrder first (Firebase's sets up the
 * default FirebaseApp, androidx.startup's starts the process lifecycle).
 */
fun createManifestProviders(app: Application) {
    bindSessionsService(app)
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .sortedByDescending { it.initOrder }
        .forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
}

/**
 * Firebase Sessions binds to its service (SessionLifecycleService, in the manifest) as FirebaseApp starts. A phone
 * creates the service and hands over its binder; Robolectric answers a bind with no binder unless given one.
 */
private fun bindSessionsService(app: Application) {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
    // the intent the library binds with (FilterComparison: component, package, action)
    val intent = Intent(app, type).setAction(Process.myPid().toString()).setPackage(app.packageName)
    val binder = Robolectric.buildService(type, intent).create().get().onBind(intent)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), binder)
}
