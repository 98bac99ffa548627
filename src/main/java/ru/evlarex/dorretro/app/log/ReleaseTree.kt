package ru.evlarex.dorretro.app.log

import android.util.Log
import ru.evlarex.dorretro.managers.Crashlytics
import timber.log.Timber

/**
 * A tree which logs important information for crash reporting.
 */
internal class ReleaseTree(val crashlytics: Crashlytics) : Timber.Tree() {

    /**
     * Only WARN and ERROR entries reach Crashlytics; VERBOSE, DEBUG and INFO are dropped.
     */
    override fun isLoggable(priority: Int): Boolean {
        return priority == Log.WARN || priority == Log.ERROR
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // When a throwable is present, only it is recorded and the message is not logged.
        if (t != null) {
            crashlytics.recordException(t)
        } else {
            crashlytics.log(message)
        }
    }
}
