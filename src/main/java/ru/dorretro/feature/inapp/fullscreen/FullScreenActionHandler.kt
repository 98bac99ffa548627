/*
 * Runs one of two actions through a single callable, picked by the constructor that built it. Mode
 * 0 takes a StatisticsInfoInput and has the navigator open statistics with the activity and its
 * fragment manager. Mode 1 takes a DisposableEffectScope, registers a fragment result listener and
 * returns a closure for dispose.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.FragmentActivity
import ru.evlarex.data.net.feedback.CallbackForwarder
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.feature.inapp.InAppNavigator

/**
 * Обработчик событий полноэкранного In-App: режим 0 открывает статистику,
 * режим 1 подписывается на результат BottomSheet внутри DisposableEffect
 */
class FullScreenActionHandler : Function1<Any?, Any?> {
    /**
     * Set to 1 by the activity-and-callback constructor and to 0 by the navigator one; any value
     * but 0 takes the listener branch, where target must be the callback.
     */
    val mode: Int
    val activity: FragmentActivity
    val target: Any

    constructor(activity: FragmentActivity, onResult: Function1<*, *>) {
        mode = 1
        this.activity = activity
        target = onResult
    }

    constructor(navigator: InAppNavigator, activity: FragmentActivity) {
        mode = 0
        target = navigator
        this.activity = activity
    }

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                /** Обрабатывает клики по расширенному профилю */
                val input = o as StatisticsInfoInput
                val activity = this.activity
                val manager = activity.supportFragmentManager
                (target as InAppNavigator).openStatistics(activity, input, manager)
                return Unit
            }
            else -> {
                /** Подписывает на результат BottomSheet, отписка происходит при dispose */
                o as DisposableEffectScope
                val activity = this.activity
                // With the activity as lifecycle owner, the listener is dropped once the activity
                // is destroyed, and registering again under the same key replaces the earlier
                // listener.
                activity.supportFragmentManager.setFragmentResultListener(
                    "request_confirm_change",
                    activity,
                    CallbackForwarder(4, target as (Any?) -> Unit)
                )
                return InAppFullScreenListenNoSurchargeBottomSheetResultLambdaLambdaInlinedOnDisposeClosure30x29x1(activity)
            }
        }
    }
}
