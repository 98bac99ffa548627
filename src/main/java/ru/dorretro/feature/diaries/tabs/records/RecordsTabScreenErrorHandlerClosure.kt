package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Error item with retry button.
 *
 * @param error Error descriptor.
 * @param onRetry Retry callback invoked on button click.
 */
internal class RecordsTabScreenErrorHandlerClosure(
    val error: UiState.Error,
    val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The error item's throwable and retry callback are passed straight through; the modifier
        // comes from the lazy item scope.
        UniversalErrorHandler(
            error.throwable,
            androidx.compose.foundation.lazy.a_2.a(scope, scope.b(Modifier)),
            onRetry,
        )
    }
}
