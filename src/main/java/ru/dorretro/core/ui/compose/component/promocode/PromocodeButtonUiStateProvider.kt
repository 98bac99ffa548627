package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview parameter provider for PromoCodeState whose sequence is empty, so previews using it get
 * no state instances.
 */
class PromocodeButtonUiStateProvider : PreviewParameterProvider<PromoCodeState> {

    override val values: Sequence<PromoCodeState>
        get() = emptySequence()
}
