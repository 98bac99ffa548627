/*
 * Kinds of question a symptomator question can be, held in its type.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import androidx.compose.runtime.Immutable

@Immutable
enum class SymptomatorQuestionTypeUiModel {
    TEXT,
    SINGLE,
    MULTIPLE,
    SCALE,
    SLIDER,
    MULTIPLE_TAG,
    SURVEY,
}
