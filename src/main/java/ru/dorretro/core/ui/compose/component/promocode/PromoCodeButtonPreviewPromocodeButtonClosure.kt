package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Содержимое превью кнопки промокода. */
internal class PromoCodeButtonPreviewPromocodeButtonClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps the same lambda instances across recompositions, so the button receives
        // unchanged callbacks in the preview.
        val onApply = remember { {} }
        val onDeletePromoCode = remember { {} }
        PromoCodeButton(
            // Состояние для превью не задано, вызов завершается исключением.
            state = null!!,
            onApply = onApply,
            onDeletePromoCode = onDeletePromoCode,
        )
    }
}
