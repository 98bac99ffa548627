/*
 * Turns the upload screen's result Bundle into view-model actions, picked by the constructor used:
 * the fragment constructor selects kind 0. A chosen device file needs a known MIME type; camera
 * files are copied to a temporary file and uploaded at once, while gallery files are handed to a
 * coroutine. A med-doc result is either appended to the current page's answer files or reported as
 * an upload error. A separate flag in the same bundle starts the over-limit handling, whatever the
 * file result was.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.R

import android.app.Application
import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.utils.FileUtils
import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel
import ru.dorretro.feature.telemed.symptomator.questions.upload.FileSource
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileResult
import timber.log.Timber

// kind 0 handles the upload fragment result, kind 1 recomposes the scroll content
class UploadResultCallback : Function2<Any?, Any?, Any?> {
    val kind: Int
    val target: Any

    /**
     * The changed argument is not stored or read.
     */
    constructor(scrollState: ScrollState, changed: Int) {
        kind = 1
        target = scrollState
    }

    constructor(fragment: SymptomatorQuestionsFragment) {
        kind = 0
        target = fragment
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the second argument is used; the first is ignored, and a non-Bundle value
                // throws.
                val result = p2 as Bundle
                // Null when the key is missing or holds another type, in which case neither file
                // branch below runs and only the limit flag is acted on.
                val uploadResult =
                    BundleCompat.getParcelable(
                        result,
                        "upload_file_result",
                        UploadFileResult::class.java,
                    )
                // False when the key is absent, so a bundle without it never triggers the limit
                // handling.
                val isFileExceedingLimit =
                    result.getBoolean(
                        "upload_file_exceeding_limit_result",
                    )
                if (uploadResult is UploadFileResult.FileResult) {
                    val viewModel = (target as SymptomatorQuestionsFragment).viewModel
                    val fileUri = (uploadResult as UploadFileResult.FileResult).fileUri
                    val source = (uploadResult as UploadFileResult.FileResult).source
                    val contentResolver = viewModel.getApplication<Application>().contentResolver
                    // A URI whose type the resolver cannot report is dropped here with no
                    // user-facing error.
                    val mimeType = contentResolver.getType(fileUri)
                    if (mimeType != null) {
                        Timber.d(
                            "onFileChosen $fileUri $mimeType",
                        )
                        if (source == FileSource.CAMERA) {
                            // Copying happens on the calling thread before uploadFile; when no
                            // temporary file comes back, nothing is uploaded and nothing is shown.
                            FileUtils.getTempFileFromUri(
                                viewModel.getApplication<Application>(),
                                fileUri,
                            )?.also { tempFile ->
                                viewModel.uploadFile(tempFile, mimeType)
                            }
                        } else {
                            // Runs in viewModelScope, so the work is tied to the view model's
                            // lifetime rather than the fragment's, and finishes after invoke has
                            // returned.
                            viewModel.viewModelScope.launch(
                                block = SymptomatorQuestionsViewModelHandleGallerySourceClosure(
                                    contentResolver,
                                    fileUri,
                                    viewModel,
                                    mimeType,
                                ),
                            )
                        }
                    }
                } else if (uploadResult is UploadFileResult.MedDocResult) {
                    val viewModel = (target as SymptomatorQuestionsFragment).viewModel
                    val fileId = (uploadResult as UploadFileResult.MedDocResult).fileId
                    if (fileId != null) {
                        if (fileId.isNotBlank()) {
                            val ext = (uploadResult as UploadFileResult.MedDocResult).ext
                            // The extension is checked only after the id passes, and null and
                            // blank are both treated as invalid, because FileUiModel requires a
                            // non-null ext.
                            if (ext == null || ext.isBlank()) {
                                viewModel.showEvent(
                                    viewModel.getStringRes(
                                        R.string.symptomator_file_upload_error,
                                    ),
                                )
                            } else {
                                // The file goes to the answer for the page current at this moment,
                                // after any files the list already holds.
                                viewModel.questionsState.answerState(
                                        viewModel.questionsState.currentPage(),
                                    ).files
                                    .add(
                                        FileUiModel(
                                            id = fileId,
                                            previewUrl = (
                                                uploadResult as UploadFileResult.MedDocResult
                                                ).previewUrl,
                                            ext = ext,
                                        )
                                    )
                            }
                        } else {
                            viewModel.showEvent(
                                viewModel.getStringRes(
                                    R.string.symptomator_file_upload_error,
                                ),
                            )
                        }
                    }
                }
                // Checked on its own after the branches above, so one bundle can both add a file
                // and start the limit handling.
                if (isFileExceedingLimit) {
                    val viewModel = (target as SymptomatorQuestionsFragment).viewModel
                    viewModel.viewModelScope.launch(
                        block = SymptomatorQuestionsViewModelOnFileExceedingLimitClosure(viewModel),
                    )
                }
            }
            else -> {
                // Kind 1 recomposed the scroll content of another generation of the screen, a
                // composable in compiled form that exists nowhere; nothing creates this kind:
                // val composer = p1 as Composer
                // QuestionsScrollContent(target as ScrollState, composer, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
