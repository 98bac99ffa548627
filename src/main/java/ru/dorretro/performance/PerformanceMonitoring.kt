package ru.dorretro.performance

/**
 * Замеры времени участков приложения: трасса запускается, затем останавливается (успешно или с
 * ошибкой) либо отменяется. A trace stopped or cancelled without a start is ignored.
 */
interface PerformanceMonitoring {

    fun startTrace(traceName: TraceName)

    fun stopTrace(traceName: TraceName)

    /** Stops the trace and reports it as failed with [message]. */
    fun stopTraceWithError(traceName: TraceName, message: String)

    /** Drops the trace without reporting it. */
    fun cancelTrace(traceName: TraceName)

    /** Reports [message] as an error of the trace; the trace keeps running. */
    fun reportError(traceName: TraceName, message: String)

    fun start(traceName: TraceName) = startTrace(traceName)

    fun stop(traceName: TraceName) = stopTrace(traceName)

    fun stopWithError(traceName: TraceName, message: String) = stopTraceWithError(traceName, message)

    fun cancel(traceName: TraceName) = cancelTrace(traceName)

    /** Same as [stopTraceWithError]. */
    fun track(traceName: TraceName, message: String) = stopTraceWithError(traceName, message)
}
