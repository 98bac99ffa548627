/*
 * Shows a bottom sheet with two upload options: picking files through the system content chooser,
 * or taking a photo with the camera. Both paths hand their URIs to state.onFilesSelected, tagged
 * with a FileSource. A disclosure dialog is shown before the camera permission is requested, and
 * another one if it is denied. The sheet is shown while state.isVisible() is true. When
 * state.event delivers an option, the sheet animates away before state.onRemoveItem receives it.
 */
package ru.dorretro.feature.diaries.tabs.add.upload

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetAppBar
import ru.dorretro.core.ui.compose.component.ProminentDisclosureDialog
import ru.dorretro.core.ui.model.FileSource
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect
import ru.dorretro.core.ui.utils.FileUtils
import ru.dorretro.feature.diaries.R

@Composable
internal fun UploadFilesBottomSheet(
    state: UploadFilesState,
) {
    val context = LocalContext.current

    // The chooser returns a list of URIs, which may be empty when the user cancels, and it is
    // still passed on. The launchers are registered outside the visibility check, so their
    // callbacks stay registered while the sheet is hidden.
    val filesLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        state.onFilesSelected(uris, FileSource.GALLERY)
    }

    // The URI is remembered once, so every capture in this composition writes to the same target.
    val photoUri = remember { FileUtils.createPhotoUri(context) }
    // TakePicture writes into photoUri and reports true only when an image was saved. Only then is
    // that URI forwarded.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
        if (isSaved) {
            state.onFilesSelected(listOf(photoUri), FileSource.CAMERA)
        }
    }

    // One flag gates the explanation shown before asking for permission, the other the explanation
    // shown after a denial.
    var showCameraDialog by remember { mutableStateOf(false) }
    var showPermissionDialog by remember { mutableStateOf(false) }

    // On grant, the capture starts right away with the same photoUri, so the user does not have to
    // tap again.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            cameraLauncher.launch(photoUri)
        } else {
            showPermissionDialog = true
        }
    }

    if (state.isVisible()) {
        // Skipping the partial state makes the sheet open fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = state::hideBottomSheet,
            sheetState = sheetState,
        ) {
            UploadFilesBottomSheetContent(
                onPictureClick = {
                    filesLauncher.launch("*/*")
                },
                onPhotoClick = {
                    if (context.checkSelfPermission(Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        cameraLauncher.launch(photoUri)
                    } else {
                        showCameraDialog = true
                    }
                },
            )
        }

        // Accept triggers the system permission request, and the result is handled in
        // permissionLauncher.
        ProminentDisclosureDialog(
            visible = showCameraDialog,
            message = stringResource(R.string.diaries_permission_camera_description),
            onAccept = {
                permissionLauncher.launch(Manifest.permission.CAMERA)
                showCameraDialog = false
            },
            onDismiss = { showCameraDialog = false },
        )

        // Shown after a denial. Both buttons only close it.
        ProminentDisclosureDialog(
            visible = showPermissionDialog,
            message = stringResource(R.string.diaries_permission_camera_description),
            onAccept = { showPermissionDialog = false },
            onDismiss = { showPermissionDialog = false },
        )

        // Hide the sheet first, then pass the chosen option on once it is gone
        state.event.HandleSuspendUiEventEffect { chooseOption ->
            sheetState.hide()
            // hide() suspends while the sheet animates. The option is passed on only if the sheet
            // reports it is no longer visible afterwards.
            if (sheetState.isVisible.not()) {
                state.onRemoveItem(chooseOption)
            }
        }
    }
}

@Composable
private fun UploadFilesBottomSheetContent(
    onPictureClick: () -> Unit,
    onPhotoClick: () -> Unit,
) {
    // onClose does nothing here, so the sheet is closed through its own dismiss request.
    BottomSheetAppBar(
        title = stringResource(R.string.diaries_upload_files_title),
        onClose = {},
    ) {
        // The option list comes from UploadFilesBottomSheetUploadFilesBottomSheetContentClosure2,
        // built from both handlers and run in the app bar's content scope.
        UploadFilesBottomSheetUploadFilesBottomSheetContentClosure2(onPictureClick, onPhotoClick)(this)
    }
}

/**
 * Draws a full-width clickable row with a leading icon, a label and a trailing chevron. Both icons
 * have no content description, so only the label is announced.
 */
@Composable
internal fun UploadOptionItem(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = NpTheme.colors.iconTint,
        )
        // weight(1f) makes the label fill the free width, which pushes the chevron to the end.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp)
                .weight(1f),
            text = label,
            color = NpTheme.colors.textColor,
            style = NpTheme.typography.labelStyle,
        )
        Icon(
            imageVector = chevronRight_24,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = NpTheme.colors.chevronTint,
        )
    }
}
