/*
 * Handles clicks on the pick-name screen, where index 0 confirms and any other index goes back. On
 * confirm, the entered name is validated and the click is skipped unless loading is false. The
 * name is then trimmed, and the picked file's type decides the upload path. Camera images are
 * copied into a temporary file and uploaded directly. Gallery images and PDFs are passed to
 * closures launched in the view model's coroutine scope.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.doc.model.FileType
import ru.dorretro.core.ui.utils.FileUtils

internal class PickNameClickListener(
    val fragment: AttachPickNameFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                with(fragment.viewModel) {
                    val tvFileValidator = fileNameState
                    val isFileNameValid = tvFileValidator.validate()
                    // The check needs isLoading to be exactly false, so a null or true loading
                    // value stops the click as well.
                    if (!isFileNameValid || isLoading.value != false) return@with

                    // Trimming turns "  scan " into "scan" before any upload path runs.
                    val fileName = (tvFileValidator.text.value as String).trim()
                    val application = getApplication<Application>()

                    val pickedFile = selectedFile
                    when (pickedFile.fileType) {
                        // UNKNOWN follows the same route as IMAGE.
                        FileType.IMAGE,
                        FileType.UNKNOWN -> {
                            if (pickedFile.isCamera) {
                                val tmpFileToUpload = FileUtils.getTempFileFromUri(
                                    application,
                                    pickedFile.uri
                                )
                                // If no temporary file could be made, nothing is uploaded and the
                                // click has no further effect.
                                tmpFileToUpload?.let {
                                    uploadFileToCurrentDir(tmpFileToUpload, fileName)
                                }
                            } else {
                                viewModelScope.launch(
                                    block = AttachPickNameViewModelOnImageFromGalleryPickedClosure(
                                        application,
                                        pickedFile.uri,
                                        this@with,
                                        fileName
                                    )
                                )
                            }
                        }
                        FileType.PDF -> {
                            viewModelScope.launch(
                                block = AttachPickNameViewModelOnPdfFromStoragePickedClosure(
                                    application,
                                    pickedFile.uri,
                                    this@with,
                                    fileName
                                )
                            )
                        }
                    }
                }
            }
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
