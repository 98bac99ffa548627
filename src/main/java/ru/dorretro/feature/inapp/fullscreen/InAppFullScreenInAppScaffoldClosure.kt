package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.popular.model.PopularLink

/**
 * Renders the screen body for each UiState: loading, content or error. Each branch is wrapped in
 * its own group with a distinct key.
 */
internal class InAppFullScreenInAppScaffoldClosure(
    private val state: FullScreenInAppStateImpl,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onTariffClick: (TariffUiModel?) -> Unit,
    private val onPhoneClick: (String) -> Unit,
    private val onEvent: (FullScreenInAppUiEvent) -> Unit,
    private val onServiceSelect: (Int, PopularLink) -> Unit,
    private val onPatientClick: (InAppContentPatientUiModel) -> Unit
) : @Composable ((UiState<FullScreenInAppDataUiModel>, Composer, Int) -> Unit) {
    override fun invoke(uiState: UiState<FullScreenInAppDataUiModel>, composer: Composer, changed: Int) {
        when (uiState) {
            // Each branch uses a different key so the three states never share slot positions when
            // the state switches.
            UiState.Loading -> {
                composer.N(-1843815039)
                FullScreenLoading(modifier = Modifier.d())
                composer.H()
            }
            is UiState.Content<FullScreenInAppDataUiModel> -> {
                composer.N(-1843637936)
                // Passes 0 as changed, so no parameter is reported as already known to be
                // unchanged.
                InAppScaffold(
                    data = uiState.data,
                    state = state,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick,
                    onDismiss = onDismiss,
                    onTariffClick = onTariffClick,
                    onPhoneClick = onPhoneClick,
                    onEvent = onEvent,
                    onServiceSelect = onServiceSelect,
                    onPatientClick = onPatientClick,
                    composer = composer,
                    changed = 0
                )
                composer.H()
            }
            is UiState.Error -> {
                composer.N(-1843028662)
                UniversalErrorHandler(
                    throwable = uiState.throwable,
                    modifier = Modifier.d()
                )
                composer.H()
            }
        }
    }
}
