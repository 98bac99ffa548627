/*
 * Appends each text run to the builder exactly as given, with no template substitution.
 */
package ru.dorretro.core.ui.styled

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString

@Immutable
object TextStrategy : TextHandlingStrategy {
    override fun appendText(builder: AnnotatedString.Builder, text: String) {
        builder.append(text)
    }
}
