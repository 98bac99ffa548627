// Stand-in for the Mindbox SDK (cloud.mindbox.mobile_sdk), which no registry here serves: push and
// analytics are not rebuilt. Only the members that the app calls.
package cloud.mindbox.mobile_sdk

import android.content.Context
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
}
