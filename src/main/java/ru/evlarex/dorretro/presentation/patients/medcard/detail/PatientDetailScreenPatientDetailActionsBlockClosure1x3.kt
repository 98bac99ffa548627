package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl

/**
 * Content of the actions block: a padded save button whose click ends editing and drops focus.
 */
internal class PatientDetailScreenPatientDetailActionsBlockClosure1x3(
    private val state: PatientDetailStateImpl,
    private val focusManager: FocusManager,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // The button is enabled while saving is possible and no save is running.
        val isRefreshing = state.refreshing.value
        // Remembered click handler, recreated when the state or the focus manager changes
        val onClick = remember(state, focusManager) {
            // The save is started before focus is cleared, so any field losing focus sees the
            // state already saving.
            {
                state.onSaveClick()
                focusManager.clearFocus(true)
            }
        }

        // The modifier pairs the tag "PatientDetailActionsBlock" with 16 of padding on the left,
        // right and bottom and none on top.
        SaveButton(
            modifier =
                Modifier
                    .sentryTag("PatientDetailActionsBlock")
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            onClick = onClick,
            isEnabled = state.saveEnabled && !isRefreshing,
        )
    }
}
