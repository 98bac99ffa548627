/*
 * Renders the full-screen in-app by UiState: a full-size loader while loading, InAppScaffold with
 * the loaded data once content arrives, and UniversalErrorHandler with the throwable on error. The
 * class holds the shared state and eight click callbacks, and it passes all of them to
 * InAppScaffold unchanged.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.dorretro.core.ui.model.StatisticsInfoInput
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.popular.model.PopularLink

/**
 * A new callback has to be added both to this constructor and to the InAppScaffold call in the
 * content branch, or it never reaches the scaffold.
 */
internal class InAppFullScreenInAppScaffoldClosure(
    private val state: FullScreenInAppStateImpl,
    private val onButtonClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val onPhoneClick: (String) -> Unit,
    private val onCopyPromocodeClick: (String) -> Unit,
    private val onStatisticsInfoClick: (StatisticsInfoInput) -> Unit,
    private val onServiceClick: (Int, PopularLink) -> Unit,
    private val onDiaryPatientClick: (InAppContentPatientUiModel) -> Unit
) : @Composable (UiState<FullScreenInAppDataUiModel>) -> Unit {
    @Composable
    override fun invoke(uiState: UiState<FullScreenInAppDataUiModel>) {
        when (uiState) {
            // Each branch is its own group, so the three states never share slot positions when
            // the state switches.
            UiState.Loading -> {
                // Loading is matched without is, so the branch is chosen by equality with that
                // value.
                FullScreenLoading(modifier = Modifier.fillMaxSize())
            }
            is UiState.Content<FullScreenInAppDataUiModel> -> {
                // uiState is smart-cast here, so data is the loaded FullScreenInAppDataUiModel.
                InAppScaffold(
                    model = uiState.data,
                    state = state,
                    onButtonClick = onButtonClick,
                    onSecondaryClick = onSecondaryClick,
                    onCloseClick = onCloseClick,
                    onPhoneClick = onPhoneClick,
                    onCopyPromocodeClick = onCopyPromocodeClick,
                    onStatisticsInfoClick = onStatisticsInfoClick,
                    onServiceClick = onServiceClick,
                    onDiaryPatientClick = onDiaryPatientClick,
                )
            }
            is UiState.Error -> {
                // The error view fills the whole screen, just as the loader does.
                UniversalErrorHandler(
                    throwable = uiState.throwable,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
