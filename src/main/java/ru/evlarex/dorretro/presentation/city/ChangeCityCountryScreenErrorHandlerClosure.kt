/*
 * Supplies a lazy-list item for an error state, filling the parent with UniversalErrorHandler for
 * the error's throwable.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Retry is wired to state.onRefresh, so recovery goes through the screen state rather than through
 * a paging retry.
 */
internal fun ChangeCityCountryScreenErrorHandlerClosure(
    error: UiState.Error,
    state: ChangeCityCountryStateImpl
): @Composable LazyItemScope.() -> Unit = {
    UniversalErrorHandler(
        throwable = error.throwable,
        modifier = Modifier.fillParentMaxSize(),
        onRetry = state::onRefresh
    )
}
