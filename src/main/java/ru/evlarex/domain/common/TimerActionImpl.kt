/*
 * Holds one item behind a five-second countdown before running a use case for it, and publishes
 * the countdown progress as state. startWithTimer makes the item pending and starts the timer. The
 * item is then run by onFinish, by isRunning or by the arrival of a newer item, or dropped by
 * cancel. start runs the use case in appScope, calls one callback on the main thread, then emits
 * an ActionResult.
 */
package ru.evlarex.domain.common

import android.os.CountDownTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.ActionResult
import ru.evlarex.domain.common.model.ActionTimerData

abstract class TimerActionImpl<T, P : Any>(
    private val appScope: CoroutineScope,
    private val useCase: FlowUseCase<P, *>,
) : TimerAction<T> {
    /**
     * Replay 1 gives late collectors the last result, and DROP_OLDEST keeps emit from suspending.
     */
    private val resultsFlow = MutableSharedFlow<ActionResult<Any>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val timerDataState = MutableStateFlow(ActionTimerData())
    override val state: StateFlow<ActionTimerData> = timerDataState.asStateFlow()
    private var pendingItem: T? = null
    private var activeTimer: CountDownTimer? = null

    override fun startWithTimer(
        item: T,
        onSuccess: (T) -> Any?,
        onFailure: (T, Throwable) -> Any,
    ) {
        // An item still waiting runs at once, with the callbacks passed for the new item, before
        // its timer is replaced.
        pendingItem?.let { pending ->
            start(pending, onSuccess, onFailure)
            resetTimer()
        }

        pendingItem = item
        activeTimer = object : CountDownTimer(TIMER_FULL_TIME, TIMER_TICK_TIME) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 makes the tick count run from 5 down to 1: at 4975 ms left, tick is 5
                // and progress is 100 - 99 = 1.
                val tick = (millisUntilFinished / 1000 + 1)
                val progress =
                    100 - (millisUntilFinished * 100 / (TIMER_FULL_TIME)).toInt()

                timerDataState.value = ActionTimerData(progressPercent = progress, tickLeft = tick, isActive = true)
            }

            override fun onFinish() {
                // This call is qualified because CountDownTimer has its own start(). resetTimer
                // then clears pendingItem so the item cannot run twice.
                this@TimerActionImpl.start(item, onSuccess, onFailure)
                resetTimer()
            }
        }
        activeTimer?.start()
    }

    override fun start(item: T, onSuccess: (T) -> Any?, onFailure: (T, Throwable) -> Any) {
        useCase(toUseCaseParams(item))
            .onEach { result ->
                val error = result.exceptionOrNull()
                // The callbacks finish on the main thread before the result is emitted.
                withContext(Dispatchers.Main) {
                    if (error == null) onSuccess(item)
                    else onFailure(item, error)
                }
                resultsFlow.emit(ActionResult(item, error))
            }
            .launchIn(appScope)
    }

    override fun getResults(): SharedFlow<ActionResult<Any>> = resultsFlow.asSharedFlow()

    // Runs the pending action right away, if there is one, and tells whether there was
    override fun isRunning() = pendingItem.also { it?.let { pending -> start(pending) };resetTimer() } != null

    /**
     * Returns the pending item, read before resetTimer clears it, without running it.
     */
    override fun cancel() = pendingItem.also { resetTimer() }

    protected abstract fun toUseCaseParams(item: T): P

    private fun resetTimer() {
        activeTimer?.cancel()
        timerDataState.value = ActionTimerData()
        pendingItem = null
    }
}
