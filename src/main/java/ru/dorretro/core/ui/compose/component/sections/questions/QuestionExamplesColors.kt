/*
 * Contract for the colours of question chips, handed out as Compose State that composables read.
 */
package ru.dorretro.core.ui.compose.component.sections.questions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface QuestionExamplesColors {
    /**
     * Reading value on the returned State inside composition makes the caller recompose when the
     * colour changes.
     */
    @Composable
    fun textColor(): State<Color>

    @Composable
    fun backgroundColor(): State<Color>
}
