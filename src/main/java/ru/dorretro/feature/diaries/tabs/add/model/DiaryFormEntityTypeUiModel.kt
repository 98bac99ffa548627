/*
 * Lists the kinds of form entity and sorts them into input kinds and kinds that can be doubled.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

@Immutable
enum class DiaryFormEntityTypeUiModel {
    DATE,
    TIME,
    MEASUREMENT_DATE,
    MEASUREMENT_TIME,
    NUMERIC_INPUT,
    TEXT_COMMENT,
    TAGS,
    TOGGLE,
    TEXT_DESCRIPTION,
    BODY_TEMPERATURE,
    PAIN_SCALE,
    COLOR_SCALE,
    HUNGER_SATIETY_SCALE,
    TEXT_INFORMER,
    FILE_UPLOAD,
    INSTRUCTION,
    /**
     * UNKNOWN counts as neither an input nor a doubleable kind.
     */
    UNKNOWN;
    
    /**
     * True for the six typed-entry kinds. TEXT_COMMENT is the only input kind that canBeDoubled
     * excludes.
     */
    val isInput: Boolean
        get() = this in setOf(
            NUMERIC_INPUT,
            DATE,
            TIME,
            MEASUREMENT_DATE,
            MEASUREMENT_TIME,
            TEXT_COMMENT,
        )
    
    fun canBeDoubled(): Boolean =
        this in setOf(
            NUMERIC_INPUT,
            DATE,
            TIME,
            MEASUREMENT_DATE,
            MEASUREMENT_TIME,
        )
}
