/*
 * Holds a UI state and two click callbacks as a composable box-scoped lambda; when invoked, it
 * unwraps the default back-offer data and renders ExtendedDefaultBackOfferContent, without using
 * the box scope.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import ru.evlarex.domain.payments.model.ExtendedBackOfferData
import ru.dorretro.core.ui.model.UiState

internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScaffoldClosure3x1x2(
    private val uiState: UiState<*>,
    private val enabled: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // Precondition: uiState must be Content wrapping Default data; any other state or data
        // type makes these casts throw ClassCastException.
        val data = (uiState as UiState.Content<*>).data as ExtendedBackOfferData.Default
        ExtendedDefaultBackOfferContent(
            data = data,
            enabled = enabled,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick
        )
    }
}
