/*
 * Clears a color scale state's error text, stores the chosen level (which may be null), and then
 * reports the answer change.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityColorScaleStateImpl

// Bound reference to the color scale state's value selection
internal class DiaryFormComponentsDiaryFormColorScaleClosure1x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Int?) -> Unit {
    override fun invoke(level: Int?) {
        // The cast throws if receiver is null or of another type.
        val state = receiver as DiaryFormSingleEntityColorScaleStateImpl
        state.errorState.value = ""
        state.selectedValueState.value = level
        state.onAnswerChanged()
    }
}
