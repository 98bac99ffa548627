/*
 * Preview parameter provider for title blocks that yields an empty sequence, so it feeds no sample
 * values to previews.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel

internal class InAppCustomTitleDataProvider : PreviewParameterProvider<InAppContentBlockUiModel.Title> {

    override val values: Sequence<InAppContentBlockUiModel.Title>
        get() = emptySequence()
}
