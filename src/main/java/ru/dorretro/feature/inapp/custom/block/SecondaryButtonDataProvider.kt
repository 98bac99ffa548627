/*
 * Preview parameter provider for secondary button blocks that returns an empty sequence, so it
 * supplies no sample values to previews.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel

internal class SecondaryButtonDataProvider : PreviewParameterProvider<InAppContentBlockUiModel.SecondaryButton> {

    override val values: Sequence<InAppContentBlockUiModel.SecondaryButton>
        get() = emptySequence()
}
