/*
 * Draws the upload source sheet: a decorated bottom sheet with a column of four option rows, for
 * gallery, camera, files and medical documents, split by three dividers. Each row is built by
 * UploadOption and passes its click to the matching lambda. The rows keep no state, so the caller
 * decides what each source launches.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

/**
 * Four upload sources separated by dividers; each click only invokes the caller's lambda, and the
 * close mark and handle call onDismiss.
 */
@Composable
fun UploadFilesBottomSheetScreen(
    onUploadFromGalleryClick: () -> Unit,
    onTakePhotoClick: () -> Unit,
    onUploadFromFilesClick: () -> Unit,
    onUploadFromMedDocsClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to the decoration, so it sizes or places the whole sheet
    // rather than any single row.
    BottomSheetDecoration(
        title = stringResource(R.string.upload_file),
        modifier = modifier,
        onDismiss = onDismiss
    ) {
        Column {
            UploadOption(
                name = stringResource(R.string.upload_from_gallery),
                icon = painterResource(R.drawable.add_photo_alternate_24px),
                onClick = onUploadFromGalleryClick
            )

            // Dividers sit only between rows, so four options get three dividers and there is none
            // after the last row.
            HorizontalDivider(color = NpTheme.colors.divider)

            UploadOption(
                name = stringResource(R.string.take_photo),
                icon = painterResource(R.drawable.a_photo_camera_24px),
                onClick = onTakePhotoClick
            )

            HorizontalDivider(color = NpTheme.colors.divider)

            UploadOption(
                name = stringResource(R.string.upload_from_a_file),
                icon = painterResource(R.drawable.folder_24px),
                onClick = onUploadFromFilesClick
            )

            HorizontalDivider(color = NpTheme.colors.divider)

            UploadOption(
                name = stringResource(R.string.upload_from_medical_documents),
                icon = painterResource(R.drawable.contract_24px),
                onClick = onUploadFromMedDocsClick
            )
        }
    }
}

/**
 * One full-width row: the whole padded box is the click target, with the source icon at the start,
 * the label, and a forward chevron at the end, all vertically centered.
 */
@Composable
fun UploadOption(name: String, icon: Painter, onClick: () -> Unit) {
    // clickable is applied before padding, so the 16 dp padding lies inside the touch area and its
    // ripple.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The icon has a null contentDescription, so accessibility services announce the row only
        // by its label text.
        Icon(
            painter = icon,
            tint = NpTheme.colors.iconPrimary,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterStart)
        )

        // The 56 dp inset on both sides clears the 24 dp icons at each end with 32 dp to spare, so
        // a long label stays clear of them.
        Text(
            text = name,
            style = NpTheme.typography.body,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier
                .padding(horizontal = 56.dp)
                .align(Alignment.CenterStart)
        )

        Icon(
            painter = painterResource(R.drawable.navigate_next_24px),
            tint = NpTheme.colors.iconSecondary,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterEnd)
        )
    }
}
