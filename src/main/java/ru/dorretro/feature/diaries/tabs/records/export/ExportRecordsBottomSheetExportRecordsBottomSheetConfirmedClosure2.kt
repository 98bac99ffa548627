/*
 * Renders the export sheet body after the user has confirmed, choosing the layout from one read of
 * state.uiState. An Error state shows ExportRecordsError with a retry callback. Every other state
 * shows a message, an icon box and one button. When uiState equals UiState.Loading, a progress
 * ring circles the icon and the button gets a cancel callback. For any other non-error state, such
 * as Content, there is no ring and a success-labelled button is shown. Both callbacks are built
 * inside remember(state), so the same object is reused across recompositions until a different
 * state instance arrives.
 */
package ru.dorretro.feature.diaries.tabs.records.export

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.R

/**
 * Implements the composable function type over ColumnScope, so an instance can be passed where
 * column content is expected. It holds only the state it reads.
 */
internal class ExportRecordsBottomSheetExportRecordsBottomSheetConfirmedClosure2(
    private val state: ExportRecordsState,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The when subject captures uiState once, so the Error branch can smart-cast it and read
        // throwable from the same value that chose the branch.
        when (val uiState = state.uiState) {
            is UiState.Error -> {
                ExportRecordsError(
                    throwable = uiState.throwable,
                    onClick =
                        remember(state) {
                            // Built from the state and the strings naming onExportFileRetry.
                            // Because it sits inside remember(state), a new object is created only
                            // when a different state instance is passed in.
                            ExportRecordsBottomSheetExportRecordsBottomSheetConfirmedClosure2x1x1(
                                0,
                                state,
                                ExportRecordsState::class.java,
                                "onExportFileRetry",
                                "onExportFileRetry()V",
                                0,
                            )
                        },
                    modifier = Modifier.fillMaxWidth().padding(24.dp).heightIn(max = 176.dp),
                )
            }

            else -> {
                // This is an equality test, so only UiState.Loading itself counts as loading. For
                // example, Content gives false and takes the success-button path below.
                val isLoading = uiState == UiState.Loading
                Text(
                    text = stringResource(R.string.diaries_export_message_alt),
                    style = NpTheme.typography.body,
                    color = NpTheme.colors.textSecondary,
                    modifier =
                        Modifier.fillMaxWidth().padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 26.dp,
                        ),
                )

                // The centred 76dp box stacks the 42dp icon and the 76dp ring on top of each
                // other. The ring therefore sits (76 - 42) / 2 = 17dp outside the icon on every
                // side.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxWidth().height(76.dp),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_file_export_space),
                        contentDescription = null,
                        modifier = Modifier.size(42.dp),
                    )
                    // The ring is emitted after the image, so it is drawn above it.
                    if (isLoading) {
                        NpCircularProgressIndicator(modifier = Modifier.size(76.dp))
                    }
                }

                if (isLoading) {
                    // Only the colours come from disabledButtonColors. The button still has its
                    // remembered onExportFileCanceled callback set as onClick.
                    NpButton(
                        onClick =
                            remember(state) {
                                ExportRecordsBottomSheetExportRecordsBottomSheetConfirmedClosure2x3x1(
                                    0,
                                    state,
                                    ExportRecordsState::class.java,
                                    "onExportFileCanceled",
                                    "onExportFileCanceled()V",
                                    0,
                                )
                            },
                        colors = NpButtonDefaults.disabledButtonColors(),
                        modifier =
                            Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 26.dp,
                                    end = 16.dp,
                                    bottom = 0.dp,
                                )
                                .fillMaxWidth(),
                    ) {
                        Text(
                            text = stringResource(R.string.diaries_export_cancel_button_alt),
                        )
                    }
                } else {
                    NpButton(
                        onClick = {},
                        modifier =
                            Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 26.dp,
                                    end = 16.dp,
                                    bottom = 0.dp,
                                )
                                .fillMaxWidth(),
                    ) {
                        Text(
                            text = stringResource(R.string.diaries_export_success_button_alt),
                        )
                    }
                }
            }
        }
    }
}
