/*
 * Shows the delete-record confirmation as a modal bottom sheet driven entirely by a
 * DeleteRecordState. DeleteRecordBottomSheet decides whether the sheet exists and handles its
 * dismissal. DeleteRecordBottomSheetContent draws the title, a delete button and a cancel button
 * that forward their clicks to the state. Dismissals reach the state either at once from the user
 * closing the sheet, or only after the sheet has animated closed in response to a uiEvent action.
 */
package ru.dorretro.feature.diaries.tabs.add.delete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteRecordBottomSheet(state: DeleteRecordState) {
    // The hide animation started from the event handler runs in this composition-bound scope.
    val scope = rememberCoroutineScope()
    // Skipping the half-expanded stop means the sheet opens fully and hide() animates straight to
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet and the event effect exist only while the state reports the sheet visible; setting
    // the flag to false removes both.
    if (state.isBottomSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                state.onDeleteRecordDismissRequest(
                    onBottomSheetDismissedAction = OnBottomSheetDismissedAction.Non
                )
            },
            sheetState = sheetState
        ) {
            DeleteRecordBottomSheetContent(state = state)
        }
        // Each emitted action first animates the sheet closed, then reports that same action as
        // the dismissal (as the save warning sheet does).
        state.uiEvent.HandleSuspendUiEventEffect { action ->
            // Animate the sheet away before notifying the state.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // The completion callback also runs when the launch is cancelled, so this check
                // reports the action only if the sheet actually ended up hidden.
                if (!sheetState.isVisible) {
                    state.onDeleteRecordDismissRequest(onBottomSheetDismissedAction = action)
                }
            }
        }
    }
}

@Composable
internal fun DeleteRecordBottomSheetContent(state: DeleteRecordState) {
    BottomSheetDecoration(
        title = stringResource(id = R.string.diaries_records_delete_record_title),
        onDismiss = {
            state.hideBottomSheet(onBottomSheetDismissedAction = OnBottomSheetDismissedAction.Non)
        },
    ) {
        // Delete is the only button gated by the state and stays disabled while isDeleteEnabled is
        // false.
        LargeNpButton(
            onClick = state::onDeleteFromBottomSheetClick,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            enabled = state.isDeleteEnabled,
        ) { Text(text = stringResource(id = R.string.diaries_records_delete_record_delete)) }
        // Cancel is always enabled; it takes the disabled colours only for its look.
        LargeNpButton(
            onClick = state::onCancelDeleteFromBottomSheetClick,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.disabledButtonColors(),
        ) { Text(text = stringResource(id = R.string.common_cancel)) }
    }
}
