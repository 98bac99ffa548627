/*
 * Renders the export sheet body before the user has confirmed. It shows an explanatory message, a
 * share button and a not-now button. The share button's click handler is an
 * ExportRecordsPermissionLambda, built from the state, context, launcher and exportFileState with
 * a final argument of 1. That handler is remembered across recompositions. The not-now button
 * calls onExportFileCanceled directly on the state.
 */
package ru.dorretro.feature.diaries.tabs.records.export

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.R

/**
 * The launcher and exportFileState are never read here; they are only handed on to the share
 * button's click handler.
 */
internal class ExportRecordsBottomSheetExportRecordsBottomSheetUnconfirmedClosure2(
    private val state: ExportRecordsState,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val exportFileState: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The 48dp bottom padding adds to the share button's 8dp top padding, leaving a 56dp gap
        // between the text and the button.
        Text(
            text = stringResource(R.string.diaries_export_message),
            style = NpTheme.typography.body,
            color = NpTheme.colors.textSecondary,
            modifier =
                Modifier.fillMaxWidth().padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 48.dp,
                ),
        )
        NpButton(
            onClick =
                remember(state, context, launcher) {
                    ExportRecordsPermissionLambda(state, context, launcher, exportFileState, 1)
                },
            modifier =
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                    .fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.diaries_export_share_button),
            )
        }
        // The bound reference is created again on every composition rather than remembered.
        NpButton(
            onClick = state::onExportFileCanceled,
            colors = NpButtonDefaults.disabledButtonColors(),
            modifier =
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp,
                    )
                    .fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.diaries_export_not_now_button),
            )
        }
    }
}
