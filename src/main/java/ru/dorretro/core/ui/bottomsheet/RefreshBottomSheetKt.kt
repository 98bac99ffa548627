/*
 * Declares the stateless Compose content of the timeout sheet: a BottomSheetDecoration titled from
 * a string resource, holding a description and two full-width buttons. It keeps no state; each tap
 * is passed to the caller's callbacks, which RefreshBottomSheet uses for analytics, the fragment
 * result and dismissal.
 */
@file:JvmName("RefreshBottomSheetKt")

package ru.dorretro.core.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

@Composable
fun RefreshBottomSheetScreen(
    onRefreshClick: () -> Unit,
    onLaterClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onDismiss goes to the decoration, not to a button, so closing without choosing is handled by
    // the decoration.
    BottomSheetDecoration(
        title = stringResource(R.string.data_upload_timeout_title),
        modifier = modifier,
        onDismiss = onDismiss,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(R.string.data_upload_timeout_description),
                style = NpTheme.typography.bodyMedium,
                color = NpTheme.colors.onBackgroundSecondary,
            )

            // The filled button runs onRefreshClick; its content comes from
            // largeRefreshButtonLambda rather than an inline lambda.
            NpButton(
                onClick = onRefreshClick,
                modifier = Modifier.fillMaxWidth(),
                colors = NpButtonDefaults.filledButtonColors(),
                content = largeRefreshButtonLambda
            )

            // The tonal button runs onLaterClick, so the two actions differ in colour as well as
            // in callback.
            NpButton(
                onClick = onLaterClick,
                modifier = Modifier.fillMaxWidth(),
                colors = NpButtonDefaults.tonalButtonColors(),
                content = laterButtonLambda
            )
        }
    }
}
