/*
 * Runs one of two callbacks chosen by index. Index 0 shows a Throwable on the binding's error
 * view, and any other index stores a TimerCountdown in the view model's timeLeft.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.dorretro.databinding.FragmentHomeBinding
import ru.dorretro.core.ui.model.TimerCountdown

class HomeCallbackDispatcher(
    private val index: Int,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?): Unit =
        when (index) {
            // The target and argument types must match the index, or the casts throw
            // ClassCastException.
            0 -> {
                (target as FragmentHomeBinding).errorView.setError(arg as Throwable)
                Unit
            }
            else -> {
                (target as HomeViewModel).timeLeft.value = arg as TimerCountdown
                Unit
            }
        }
}
