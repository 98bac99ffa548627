/*
 * Slider change handler that writes each new Float straight into the state's sliderValue, without
 * clamping or rounding.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSliderAnswerState

internal class SymptomatorQuestionsScreenSliderQuestionClosure1x1(
    private val state: QuestionsSliderAnswerState,
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        state.sliderValue.value = value
    }
}
