package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import ru.evlarex.dorretro.R
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsUiListener
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsErrorScreenStateImpl
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsState
import ru.dorretro.core.ui.compose.utils.plus
import ru.dorretro.core.ui.model.UiState

/**
 * Scaffold content for an examinations screen. It crossfades over the UI state of the loaded content,
 * and handles loading and error states.
 *
 * @param uiState the current UI content state consisting of the actual content, loading or error
 * @param errorState the error screen state with all the states that need to take place on an error screen
 * @param uiListener the listener receiving the screen's user actions
 */
internal class ExaminationsScreenExaminationsScaffoldClosure2(
    private val uiState: UiState<ExaminationsState>,
    private val errorState: ExaminationsErrorScreenStateImpl,
    private val uiListener: ExaminationsUiListener,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Crossfade keys its transition on uiState equality, so a new state equal to the previous
        // one keeps the current branch without animating.
        Crossfade(
            targetState = uiState,
            modifier = Modifier,
            label = "UiState Crossfade",
        ) { targetState ->
            when (targetState) {
                // Loading and error branches take only the scaffold padding, while content also
                // adds screenPadding.
                UiState.Loading -> ExaminationLoading(
                    text = stringResource(id = R.string.supw_telemed_examinations_loading_examinations_text),
                    modifier = Modifier.padding(paddingValues),
                )

                is UiState.Error -> ExaminationsErrorHandler(
                    throwable = targetState.throwable,
                    errorScreenState = errorState,
                    listener = uiListener,
                    modifier = Modifier.padding(paddingValues),
                )

                is UiState.Content -> {
                    // The Content branch reads data from the crossfade's targetState rather than
                    // uiState, so an outgoing branch keeps rendering its own state while it fades
                    // out.
                    val examinationsState = targetState.data
                    // screenPadding is combined with the scaffold padding as contentPadding so the
                    // list can scroll under the bars instead of being clipped.
                    ExaminationsContentState(
                        state = examinationsState,
                        paddingValues = screenPadding + paddingValues,
                    )
                }
            }
        }
    }
}
