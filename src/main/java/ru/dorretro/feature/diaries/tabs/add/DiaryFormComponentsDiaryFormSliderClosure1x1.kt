/*
 * Stores the slider value as the temperature state's temperature and then reports the answer
 * change; the value is set first so the report sees it.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTemperatureStateImpl

// Bound reference to the temperature state's slider change handler
internal class DiaryFormComponentsDiaryFormSliderClosure1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        val state = receiver as DiaryFormSingleEntityTemperatureStateImpl
        state.temperature = value
        state.onAnswerChanged()
    }
}
