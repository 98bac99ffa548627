/*
 * Returns list-item content that passes the error's throwable to UniversalErrorHandler and
 * forwards its retry to onRetry.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal fun FeedbackRequestsScreenErrorHandlerClosure(
    error: UiState.Error,
    onRetry: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val scope = this
    UniversalErrorHandler(
        throwable = error.throwable,
        modifier = with(scope) {
            // fillParentMaxWidth also needs LazyItemScope and sizes the handler to the width of
            // the list itself.
            Modifier
                .fillParentMaxWidth()
                .animateItem()
        },
        onRetry = onRetry,
    )
}
