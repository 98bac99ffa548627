/*
 * Shows a leading "+" before any non-empty field text without storing it in the value, and maps
 * cursor offsets across that one extra character. For "79" the display is "+79": original offset 2
 * maps to 3, and displayed offsets 0 or 1 both map to 0.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PrefixVisualTransformation : VisualTransformation {
    val prefixLength = 1

    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText =
            if (text.text.isNotEmpty()) {
                "+" + text.text
            } else {
                text.text
            }

        val offsetMapping =
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // Empty text gets no prefix, so every offset maps to 0 there.
                    return if (transformedText.isEmpty()) 0 else offset + prefixLength
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return if (offset < prefixLength) 0 else offset - prefixLength
                }
            }

        return TransformedText(AnnotatedString(transformedText), offsetMapping)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefixVisualTransformation) return false
        // All instances are equal, since prefixLength is always 1.
        return prefixLength == other.prefixLength
    }

    // 1333 is "+".hashCode() * 31.
    override fun hashCode(): Int = 1333 + prefixLength
}
