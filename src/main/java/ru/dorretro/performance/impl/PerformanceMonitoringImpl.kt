/*
 * Measures each trace as the time between startTrace and a stop and logs it through Timber. It
 * keeps one start time per TraceName in a concurrent map. Each stop removes the entry, so one
 * start pairs with at most one logged stop.
 */
package ru.dorretro.performance.impl

import android.os.SystemClock
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.TraceName
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the start time of each running trace and logs its duration when it stops. Starting a trace
 * that is already running restarts it.
 */
class PerformanceMonitoringImpl : PerformanceMonitoring {

    private val startTimes = ConcurrentHashMap<TraceName, Long>()

    override fun startTrace(traceName: TraceName) {
        // elapsedRealtime counts milliseconds since boot and is not moved by clock changes. For
        // example, a start at 1000 and a stop at 1250 logs 250 ms.
        startTimes[traceName] = SystemClock.elapsedRealtime()
    }

    override fun stopTrace(traceName: TraceName) {
        // A stop with no start, or a second stop, finds no entry and logs nothing.
        val start = startTimes.remove(traceName) ?: return
        Timber.d("Trace %s: %d ms", traceName.value, SystemClock.elapsedRealtime() - start)
    }

    override fun stopTraceWithError(traceName: TraceName, message: String) {
        val start = startTimes.remove(traceName) ?: return
        Timber.w("Trace %s failed after %d ms: %s", traceName.value, SystemClock.elapsedRealtime() - start, message)
    }

    override fun cancelTrace(traceName: TraceName) {
        startTimes.remove(traceName)
    }

    override fun reportError(traceName: TraceName, message: String) {
        // Only logs the error; the start time stays, so the trace can still be stopped.
        Timber.w("Trace %s error: %s", traceName.value, message)
    }
}
