/*
 * Shows a modal bottom sheet warning about unsaved data while the state reports it visible, with a
 * save button and a skip-and-exit button whose clicks go straight to the state's listener methods.
 * The sheet's own close control calls hideBottomSheet, which publishes an event. The effect below
 * animates the sheet away and only then passes that event's action to onSaveWarningDismissRequest.
 * A swipe or outside tap skips the event and reports Non at once.
 */
package ru.dorretro.feature.diaries.tabs.add.warning

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect
import ru.dorretro.feature.diaries.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SaveWarningBottomSheet(
    state: SaveWarningState
) {
    // When isVisible is false nothing below is composed, so the coroutine scope and sheet state
    // are forgotten and start fresh on the next show.
    if (state.isVisible) {
        val scope = rememberCoroutineScope()
        // Skipping the partially expanded stop makes the sheet open straight to full height and
        // hide in one step.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Dismissals the sheet handles itself, such as a swipe down or a tap outside, report Non
        // directly with no animated hide through the event.
        ModalBottomSheet(
            onDismissRequest = { state.onSaveWarningDismissRequest(OnBottomSheetDismissedAction.Non) },
            sheetState = sheetState
        ) {
            SaveWarningBottomSheetContent(state)
        }

        // Hide the sheet with animation first, then report how it was dismissed
        HandleSuspendUiEventEffect(state.event) { action ->
            scope.launch { sheetState.hide() }.apply {
                // The completion handler also runs if the hide coroutine is cancelled, so the
                // visibility check keeps the listener from being told about a dismissal that never
                // finished.
                invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        state.onSaveWarningDismissRequest(action)
                    }
                }
            }
        }
    }
}

@Composable
internal fun SaveWarningBottomSheetContent(state: SaveWarningState) {
    // The close control goes through hideBottomSheet rather than the listener, so it gets the same
    // animated hide as any other event.
    BottomSheetDecoration(
        title = stringResource(R.string.add_form_save_warning),
        onDismiss = {
            state.hideBottomSheet(OnBottomSheetDismissedAction.Non)
        },
    ) {
        // Only this button follows isSaveEnabled.
        NpButton(
            onClick = state::onSaveFromBottomSheetClick,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            enabled = state.isSaveEnabled,
            content = {
                Text(
                    text = stringResource(id = R.string.keep_saving),
                )
            }
        )

        val contentColor = NpTheme.colors.contentAccent
        // No enabled flag is set here, so skipping stays clickable whatever isSaveEnabled says.
        NpButton(
            onClick = state::onSkipSavingFromBottomSheetClick,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.buttonColors(
                contentColor,
                Color.Transparent,
                NpTheme.colors.contentPrimary.copy(alpha = 0.38f),
                contentColor,
            ),
            content = {
                Text(
                    text = stringResource(id = R.string.skip_and_exit),
                )
            }
        )
    }
}
