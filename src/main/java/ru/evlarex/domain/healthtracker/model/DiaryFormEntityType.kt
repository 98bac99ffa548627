/*
 * Enumerates sixteen named kinds of diary form entity plus UNKNOWN; declaration order fixes each
 * constant's ordinal.
 */
package ru.evlarex.domain.healthtracker.model

public enum class DiaryFormEntityType {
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
    UNKNOWN
}
