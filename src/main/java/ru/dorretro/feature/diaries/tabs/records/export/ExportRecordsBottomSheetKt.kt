/*
 * Shows the export flow as a modal bottom sheet while ExportRecordsState reports an export in
 * progress, and picks the sheet's layout from the state's file readiness. When the file is ready,
 * the confirmed layout is shown. Otherwise the unconfirmed layout holds a permission launcher and
 * two disclosure dialogs: one whose accept action is given that launcher, and one shown after a
 * refusal. The same state object is passed to every composable here and receives all user actions.
 * Each UI event it emits hides the sheet with animation before dismissal is reported.
 * ExportRecordsError shows a centered error message with a retry button.
 */
package ru.dorretro.feature.diaries.tabs.records.export

import ru.dorretro.feature.diaries.R

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRoundedButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetAppBar
import ru.dorretro.core.ui.compose.component.ProminentDisclosureDialog
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Minimum height of the sheet content, so both layouts start at this size while animateContentSize
 * animates any growth beyond it.
 */
internal val SheetHeight = 366.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExportRecordsBottomSheet(
    state: ExportRecordsState
) {
    // The remembered scope outlives recompositions, so a hide launched from an event is not cut
    // short by a redraw.
    val scope = rememberCoroutineScope()
    // With the partially expanded state skipped, hide() moves the sheet straight from expanded to
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet and the event handler below are composed only while isExporting is true, so events
    // emitted outside an export are not handled here.
    if (state.isExporting) {
        // A user dismissal, such as a swipe or a tap outside, is reported straight to the state.
        ModalBottomSheet(
            onDismissRequest = state::onExportSheetDismissed,
            sheetState = sheetState,
            dragHandle = null,
            content = {
                ExportRecordsBottomSheetContent(
                    state = state,
                    modifier = Modifier
                        .heightIn(min = SheetHeight)
                        .animateContentSize()
                )
            }
        )
        // Each event hides the sheet first. The completion handler runs even if the hide is
        // cancelled, so the visibility check lets dismissal be reported only once the sheet is
        // really gone.
        HandleUiEventEffect(event = state.event) {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    state.onExportSheetDismissed()
                }
            }
        }
    }
}

@Composable
internal fun ExportRecordsBottomSheetContent(
    state: ExportRecordsState,
    modifier: Modifier,
) {
    // isFileReady alone picks the layout, and the shared modifier's animateContentSize animates
    // the height change when it flips.
    if (state.isFileReady) {
        ExportRecordsBottomSheetConfirmed(
            state = state,
            modifier = modifier,
        )
    } else {
        ExportRecordsBottomSheetUnconfirmed(
            state = state,
            modifier = modifier,
        )
    }
}

@Composable
internal fun ExportRecordsBottomSheetConfirmed(
    state: ExportRecordsState,
    modifier: Modifier,
) {
    // The body comes from a content class built around the state, and closing this layout calls
    // the state's retry action.
    BottomSheetAppBar(
        title = stringResource(R.string.export_records_sheet_header),
        modifier = modifier,
        // Closing goes through the state's event, which hides the sheet before dismissal is reported.
        onClose = state::onExportFileRetry,
        content = ExportRecordsBottomSheetExportRecordsBottomSheetConfirmedClosure2(state),
    )
}

@Composable
internal fun ExportRecordsBottomSheetUnconfirmed(
    state: ExportRecordsState,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // These flags drive the two dialogs below. They survive recomposition but reset once this
    // layout leaves composition, for example after the file becomes ready.
    val isShowRationaleDialogState = remember { mutableStateOf(false) }
    val isShowSettingsDialogState = remember { mutableStateOf(false) }
    // The permission result goes to exportPermissionResultHandler. The launcher itself is passed
    // to the content and to the disclosure dialog's accept action, so either can start the
    // request.
    val permissionState = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> exportPermissionResultHandler(
        isGranted = isGranted,
        state = state,
        isShowSettingsDialogState = isShowSettingsDialogState,
    ) }

    // Closing goes to the state's hideBottomSheet through a bound callback class, and the content
    // also receives the context, the launcher and the rationale flag.
    BottomSheetAppBar(
        title = stringResource(R.string.export_records_sheet_confirmation_header),
        modifier = modifier,
        onClose = ExportRecordsBottomSheetExportRecordsBottomSheetUnconfirmedClosure1x1(
            0,
            state,
            ExportRecordsState::class.java,
            "hideBottomSheet",
            "hideBottomSheet()V",
            0,
        ),
        content = ExportRecordsBottomSheetExportRecordsBottomSheetUnconfirmedClosure2(
            state,
            context,
            permissionState,
            isShowRationaleDialogState,
        ),
    )
    // Visible while the rationale flag is set. Dismissing it only clears the flag, so no
    // permission request is made.
    ProminentDisclosureDialog(
        visible = isShowRationaleDialogState.value,
        message = stringResource(R.string.notification_permission_disclosure_message),
        onAccept = ExportRecordsPermissionLambda(
            state,
            context,
            permissionState,
            isShowRationaleDialogState,
            0,
        ),
        onDismiss = { isShowRationaleDialogState.value = false },
    )
    // Visible after a refusal. Both of its actions only clear the flag, so nothing else happens.
    ProminentDisclosureDialog(
        visible = isShowSettingsDialogState.value,
        message = stringResource(R.string.notification_permission_settings_message),
        onAccept = { isShowSettingsDialogState.value = false },
        onDismiss = { isShowSettingsDialogState.value = false },
    )
}

/**
 * A granted permission lets the export go on as the sheet closes; a refusal shows the dialog that
 * points to the settings.
 */
private fun exportPermissionResultHandler(
    isGranted: Boolean,
    state: ExportRecordsState,
    isShowSettingsDialogState: MutableState<Boolean>,
) {
    if (isGranted) {
        state.onExportSheetDismissed()
    } else {
        isShowSettingsDialogState.value = true
    }
}

@Composable
internal fun ExportRecordsError(
    modifier: Modifier,
    throwable: Throwable,
    onClick: () -> Unit
) {
    // The two weighted spacers split the free height equally, which centers the message and the
    // button vertically within the modifier's bounds.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))
        // The shared error handler maps the throwable to user-facing text.
        Text(
            text = UniversalErrorHandler.toUiText(throwable = throwable).asComposableString(),
            textAlign = TextAlign.Center,
            style = NpTheme.typography.body
        )
        NpRoundedButton(
            onClick = onClick,
            colors = NpButtonDefaults.buttonColors(),
            content = { Text(text = stringResource(id = R.string.retry)) },
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
