/*
 * Clears a pain scale state's error text, stores the chosen level (which may be null), and then
 * reports the answer change so the report sees both updates.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityPainScaleStateImpl

// Bound reference to the pain scale state's level selection
internal class DiaryFormComponentsDiaryFormPainScaleClosure1x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Int?) -> Unit {
    override fun invoke(level: Int?) {
        // The cast throws if receiver is null or of another type.
        val state = receiver as DiaryFormSingleEntityPainScaleStateImpl
        state.errorState.value = ""
        state.selectedLevelState.value = level
        state.onAnswerChanged()
    }
}
