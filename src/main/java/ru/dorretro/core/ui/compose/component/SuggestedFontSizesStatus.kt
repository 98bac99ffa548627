package ru.dorretro.core.ui.compose.component

/**
 * The status of the validation.
 */
enum class SuggestedFontSizesStatus {
    /**
     * Validation is passed.
     */
    VALID,

    /**
     * Validation is not passed.
     */
    INVALID,

    /**
     * Status before any validation result is known.
     */
    UNKNOWN;

    companion object
}
