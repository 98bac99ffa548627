/*
 * Shows the shared error view as a lazy list item that fills the list's visible area, passing the
 * error's throwable and the retry callback unchanged to UniversalErrorHandler.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class PatientEventsScreenErrorHandlerClosure(
    private val error: UiState.Error,
    private val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        UniversalErrorHandler(
            error.throwable,
            with(scope) { Modifier.fillParentMaxSize().animateItem() },
            onRetry,
        )
    }
}
