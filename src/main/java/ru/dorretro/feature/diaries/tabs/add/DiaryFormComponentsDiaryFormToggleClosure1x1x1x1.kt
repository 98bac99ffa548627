/*
 * Handles a toggle change by storing the new checked value on the toggle answer's state, then
 * calling onAnswerChanged.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityToggleStateImpl

internal class DiaryFormComponentsDiaryFormToggleClosure1x1x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Any other receiver type makes this cast throw.
        val state = receiver as DiaryFormSingleEntityToggleStateImpl
        state.checked = it
        state.onAnswerChanged()
    }
}
