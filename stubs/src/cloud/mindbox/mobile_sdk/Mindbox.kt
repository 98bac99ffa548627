// Stand-in for the Mindbox SDK (cloud.mindbox.mobile_sdk), which no registry here serves: push and
// analytics are not rebuilt. Only the members that the app calls: nothing is sent anywhere.
package cloud.mindbox.mobile_sdk

import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

object Mindbox {
    /** Mindbox makes none of the app's workers: the delegating factory falls through to the default. */
    val mindboxWorkerFactory: WorkerFactory = object : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? = null
    }

    /** The last intent handed over by an activity (a push or link that reached a running screen). */
    var lastIntent: Intent? = null
        private set

    /** Whether the app may show notifications, as last reported. */
    var isNotificationPermissionGranted: Boolean? = null
        private set

    /** Unique keys of the pushes reported delivered and opened, in order. */
    val receivedPushKeys: List<String>
        get() = synchronized(this) { received.toList() }
    val clickedPushKeys: List<String>
        get() = synchronized(this) { clicked.toList() }

    private val received = mutableListOf<String>()
    private val clicked = mutableListOf<String>()

    fun onNewIntent(intent: Intent?) {
        lastIntent = intent
    }

    /** Reads the notification permission again, as after the user changed it. */
    fun updateNotificationPermissionStatus(context: Context) {
        isNotificationPermissionGranted =
            androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** A push with this unique key was delivered to the device. */
    fun onPushReceived(context: Context, uniqKey: String) {
        synchronized(this) { received += uniqKey }
    }

    /** The push with this unique key was opened by the user. */
    fun onPushClicked(context: Context, uniqKey: String) {
        synchronized(this) { clicked += uniqKey }
    }
}
