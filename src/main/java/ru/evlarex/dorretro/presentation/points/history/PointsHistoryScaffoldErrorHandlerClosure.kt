/*
 * Wraps the shared error component as a lazy list item, passing it the throwable carried by the
 * held UiState.Error and the retry callback. The item fills the full viewport height and animates
 * on insertion, removal and reordering.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Lazy list item showing the error state with a retry action.
 */
internal class PointsHistoryScaffoldErrorHandlerClosure(
    private val error: UiState.Error,
    private val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        UniversalErrorHandler(
            throwable = error.throwable,
            modifier = with(scope) { Modifier.fillParentMaxHeight().animateItem() },
            onRetry = onRetry,
        )
    }
}
