/*
 * Handles one downloaded response body: it writes the body into the file given at construction
 * and, only when the returned size is above zero, publishes the export URI, a snackbar event,
 * Content state, an analytics event and completion; a failed result becomes an error state.
 */
package ru.dorretro.feature.diaries.tabs

import android.net.Uri

import java.io.File

import okhttp3.ResponseBody

import ru.evlarex.domain.analytics.models.events.DiaryExportAnalytics
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

// TODO: сделать use case
internal class ExportRecordsFileResultHandler(
    private val viewModel: DiaryTabsViewModel,
    private val file: File,
    private val uri: Uri,
) {
    /**
     * Suspending, since it is invoked from the download flow's onEach and copies the body through
     * the view model.
     */
    suspend fun handle(result: Result<ResponseBody>) {
        result
            .onSuccess { responseBody ->
                val fileSize = viewModel.copyResponseToFile(responseBody, file)
                // With a size of zero or less, nothing below runs and no state is changed here.
                if (fileSize > 0) {
                    viewModel.exportFileUri = uri
                    viewModel.initialState.snackbarEvent.value =
                        UiEvent(
                            uri.toString(),
                        )
                    viewModel.initialState.exportRecordsState.setState(UiState.Content(Unit))

                    viewModel.analyticsLogger.logEvent(
                        DiaryExportAnalytics(
                            mapOf(
                                "eventaction" to "submit",
                            ),
                        ),
                    )

                    viewModel.state.exportRecordsState.onExportCompleted()
                }
            }
            .onFailure {
                viewModel.initialState.exportRecordsState.setState(UiState.Error(it))
            }
    }
}
