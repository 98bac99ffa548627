package ru.dorretro.core.ui.model

/**
 * Обратный отсчет до конца действия промокода. One countdown at a time: starting again cancels the
 * running one. [action] gets the time left every second, [onFinish] is called when it runs out.
 */
class PromocodeCountDownTimer : AutoCloseable {

    private var timer: HourMinSecTimerImpl? = null

    /** Starts counting down [seconds]; with null or no seconds left nothing is started. */
    fun start(
        seconds: Long?,
        onFinish: () -> Unit,
        action: (TimerCountdown) -> Unit,
    ) {
        cancel()
        if (seconds == null || seconds <= 0) return
        timer = HourMinSecTimerImpl(
            totalSecondsLeft = seconds,
            doOnFinish = onFinish,
            doOnTick = action,
        ).also { it.start() }
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    /** Stops the countdown when its owner (a view model) is cleared. */
    override fun close() = cancel()
}
