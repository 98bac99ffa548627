/*
 * Defines how each run of parsed text is written into the AnnotatedString being built.
 */
package ru.dorretro.core.ui.styled

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString

@Immutable
interface TextHandlingStrategy {

    /**
     * Append text to [builder]
     */
    fun appendText(builder: AnnotatedString.Builder, text: String)
}
