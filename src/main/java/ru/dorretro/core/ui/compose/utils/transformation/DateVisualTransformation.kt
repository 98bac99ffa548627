/*
 * Shows a date typed as up to eight raw characters with dots inserted after the second and fourth,
 * e.g. "01022020" displays as "01.02.2020". The stored text keeps no dots, and DateTranslator maps
 * cursor offsets between the raw and dotted forms.
 */
package ru.dorretro.core.ui.compose.utils.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Trims input to eight characters and appends dots to UI state.
 */
public class DateVisualTransformation : VisualTransformation {

    /**
     * Zero-based indices after which a dot is appended, so dots follow the second and fourth
     * characters.
     */
    private val allowedDotPositions = setOf(1, 3)

    override fun filter(text: AnnotatedString): TransformedText {
        // Display only: characters past the eighth are hidden, not removed from the underlying
        // text.
        val trimmed = if (text.text.length >= 8) text.text.take(8) else text.text

        val annotatedString = AnnotatedString(
            buildString {
                trimmed.forEachIndexed { i, char ->
                    append(char)
                    // For "0102", i = 1 and i = 3 add dots, giving "01.02.".
                    if (i in allowedDotPositions) {
                        append('.')
                    }
                }
            },
        )

        // The offset mapping must match the dot positions above, or the cursor lands in the wrong
        // place.
        return TransformedText(annotatedString, DateTranslator())
    }

    public companion object
}
