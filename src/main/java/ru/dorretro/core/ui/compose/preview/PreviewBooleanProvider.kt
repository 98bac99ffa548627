/*
 * Feeds Boolean values to Compose previews; its sequence is empty, so it yields none.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PreviewBooleanProvider : PreviewParameterProvider<Boolean> {

    override val values = emptySequence<Boolean>()
}
