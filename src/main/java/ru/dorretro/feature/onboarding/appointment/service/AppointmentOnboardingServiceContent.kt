/*
 * Fills a LazyList with items chosen by the current UI state. Content adds a title header, one row
 * per service and a trailing spacer. An error adds one item with retry, and loading adds one
 * progress item.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.dorretro.core.ui.model.UiState

internal class AppointmentOnboardingServiceContent(
    private val state: AppointmentOnboardingServiceState,
    private val onItemClick: (AppointmentOnboardingService) -> Unit,
    private val onRetry: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The state value is read once, so every item added in this call sees the same state.
        when (val uiState = state.uiState.value) {
            is UiState.Content -> {
                val (title, items) = uiState.data
                // An empty list adds only imageTextLambda and returns early, so neither the title
                // header nor the spacer is added.
                if (items.isEmpty()) {
                    scope.item(content = imageTextLambda)
                    return
                }

                // Item bodies are composable lambdas keyed by their group ids.
                scope.item(
                    content = AppointmentOnboardingServiceScreenContentClosure(title)
                )

                // Both closures receive the same items list, and count = items.size limits the
                // indexes they are called with.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = AppointmentOnboardingServiceScreenContentInlinedItemsDefaultClosure3(items),
                    itemContent = AppointmentOnboardingServiceScreenContentInlinedItemsDefaultClosure4(items, state, onItemClick)
                )
                // The spacer is added only after a non-empty list of rows.
                scope.item(content = spacerLambda)
            }

            is UiState.Error -> {
                scope.item(
                    content = AppointmentOnboardingServiceScreenErrorHandlerClosure(uiState, onRetry)
                )
            }

            is UiState.Loading -> {
                scope.item(content = progressLambda)
            }
        }
    }
}
