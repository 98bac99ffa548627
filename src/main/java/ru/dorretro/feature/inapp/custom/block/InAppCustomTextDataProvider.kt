/*
 * Supplies InAppContentBlockUiModel.Text values to Compose previews through the values sequence of
 * PreviewParameterProvider.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel

internal class InAppCustomTextDataProvider : PreviewParameterProvider<InAppContentBlockUiModel.Text> {
    override val values: Sequence<InAppContentBlockUiModel.Text>
        get() = emptySequence()
}
