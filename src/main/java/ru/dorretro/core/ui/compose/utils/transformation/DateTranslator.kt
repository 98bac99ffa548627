package ru.dorretro.core.ui.compose.utils.transformation

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Remapping dots from UI state to user input state and vice versa.
 */
internal class DateTranslator : OffsetMapping {

    /**
     * Dots follow raw indices 1 and 3, so raw offsets above 1 shift by one and above 3 by two; raw
     * 4 maps to 6.
     */
    override fun originalToTransformed(offset: Int): Int = when {
        offset <= 1 -> offset
        offset <= 3 -> offset + 1
        offset <= 8 -> offset + 2
        else -> 10
    }

    /**
     * Inverse of the mapping above; display 2 (just after the first dot) and display 5 step back
     * to raw 2 and 4.
     */
    override fun transformedToOriginal(offset: Int) = when {
        offset <= 2 -> offset
        offset <= 5 -> offset - 1
        else -> offset - 2
    }
}
