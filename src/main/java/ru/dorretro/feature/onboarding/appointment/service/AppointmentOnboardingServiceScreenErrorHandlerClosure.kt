/*
 * Lazy-list item that shows UniversalErrorHandler for a UiState.Error. It passes along the error's
 * throwable and the onRetry callback unchanged.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class AppointmentOnboardingServiceScreenErrorHandlerClosure(
    val error: UiState.Error,
    val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // fillParentMaxWidth is a LazyItemScope member, so with(scope) brings it in to stretch the
        // handler to the list's full width.
        UniversalErrorHandler(
            throwable = error.throwable,
            modifier = with(scope) { Modifier.fillParentMaxWidth() },
            onRetry = onRetry,
        )
    }
}
