/*
 * Names the three option types that a DiaryFormOption can carry.
 */
package ru.evlarex.domain.healthtracker.model

public enum class DiaryFormOptionType {
    INLINE,
    DEFAULT_FILL,
    REQUIRED,
}
