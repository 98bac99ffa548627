/*
 * Renders an error item in the favorite clinics list by passing the stored UiState.Error throwable
 * to UniversalErrorHandler, along with a refresh callback bound to the screen state.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Error item that lets the user refresh the screen.
 *
 * @param state Screen state for refresh capability
 */
@Suppress("FunctionNaming")
internal class FavoriteClinicsScreenErrorHandlerClosure(
    private val error: UiState.Error,
    private val state: FavoriteClinicsStateImpl,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // This brings fillParentMaxWidth and animateItem, which are LazyItemScope members, into
        // reach for the handler's modifier.
        with(scope) {
            val throwable = error.throwable

            // Keyed on state, so the same bound reference is reused across recompositions until
            // the state object changes.
            val onRefresh = remember(state) { state::notifyUpdate }

            UniversalErrorHandler(
                throwable,
                Modifier
                    .fillParentMaxWidth()
                    .background(color = NpTheme.colors.background)
                    .animateItem(),
                onRefresh,
            )
        }
    }
}
