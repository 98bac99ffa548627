/*
 * Supplies an empty sequence of button models as Compose preview parameters, so a preview bound to
 * it receives no values.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel

class ButtonDataProvider : PreviewParameterProvider<InAppContentBlockUiModel.Button> {
    override val values: Sequence<InAppContentBlockUiModel.Button>
        get() = emptySequence()
}
