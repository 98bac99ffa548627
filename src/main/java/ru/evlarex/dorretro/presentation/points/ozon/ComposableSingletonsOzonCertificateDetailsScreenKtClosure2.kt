/*
 * Draws OzonCertificateDetailsScreen at full size in its content state with fixed certificate
 * values, and passes it callbacks built from IndexedClickAction and CaseLambda.
 */
package ru.evlarex.dorretro.presentation.points.ozon

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.evlarex.dorretro.presentation.main.profile.IndexedClickAction
import ru.evlarex.dorretro.presentation.patients.disease.CaseLambda
import ru.dorretro.core.ui.model.UiState

/**
 * Screen content filled with sample certificate data.
 */
internal class ComposableSingletonsOzonCertificateDetailsScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val content = UiState.Content(
            OzonCertificateDetailsUiModel("GW383377AEXK", 500, "19.05.2023", "109-965-941-794-8")
        )
        // remember keeps each callback object across recompositions, so the screen gets the same
        // function instances each time it is recomposed.
        val onUpClick = remember<() -> Unit> { IndexedClickAction(12) }
        // The CaseLambda is created once and wrapped in a lambda that takes a String and passes
        // the copied text to it.
        val onCopyClick = remember<(String) -> Unit> { val copy = CaseLambda(7); { copy(it) } }
        val onLoad = remember<() -> Unit> { IndexedClickAction(13) }
        OzonCertificateDetailsScreen(content, onUpClick, onCopyClick, onLoad, Modifier.fillMaxSize())
    }
}
