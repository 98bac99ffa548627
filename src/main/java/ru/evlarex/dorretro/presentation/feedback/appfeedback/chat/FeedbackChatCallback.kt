/*
 * Routes several fragment result and click callbacks through one function object, choosing the
 * branch by caseIndex. Case 0 reads a file-picker result from a Bundle, gets its MIME type and the
 * view model's request key, and then uploads it. A camera file is uploaded from where it already
 * sits in the cache directory. Any other file is first copied from its content URI into the cache,
 * and copies of 50 MiB or more are rejected. Case 1 may record the rating dialog and sets toolbar
 * visibility, cases 2 and 3 pass an attachment to the fragment, and any other index sends
 * recognized speech.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch
import ru.evlarex.domain.feedback.model.FeedbackMessageAttachment
import ru.evlarex.dorretro.presentation.doctor.views.ViewActionLambda
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatFileSource
import ru.evlarex.dorretro.presentation.telemed.chat.upload.ChatUploadFileResult
import ru.dorretro.core.ui.model.ChatUploadSource
import ru.dorretro.core.ui.utils.FileUtils
import timber.log.Timber

/**
 * Two-argument callbacks of [FeedbackChatFragment], selected by [caseIndex].
 */
internal class FeedbackChatCallback(
    val fragment: FeedbackChatFragment,
    val caseIndex: Int,
) : (Any?, Any?) -> Any {
    /**
     * The arguments are cast for each case, so arguments of the wrong type for the chosen case
     * throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            // Result of the file picker
            0 -> {
                // Only a FileResult goes on; a missing result or another subtype does nothing.
                val result = BundleCompat.getParcelable(p2 as Bundle, "chat_upload_file_result", ChatUploadFileResult::class.java)
                if (result is ChatUploadFileResult.FileResult) {
                    val viewModel = fragment.viewModel
                    val uri = result.fileUri
                    val source = result.source
                    val contentResolver = viewModel.getApplication<Application>().contentResolver
                    // contentUri holds the MIME type returned by getType; if it is null, nothing
                    // is uploaded.
                    val contentUri = contentResolver.getType(uri)
                    val requestKey = viewModel.requestKey
                    // A blank request key also skips the upload without logging anything.
                    if (contentUri != null && requestKey.isNotBlank()) {
                        Timber.d("onFileChosen $uri $contentUri")

                        if (source === ChatFileSource.CAMERA) {
                            val outputDir = viewModel.getApplication<Application>().cacheDir
                            val path = uri.path
                            if (path != null) {
                                // For a URI path of "/x/temp/a.jpg", substringAfter gives
                                // "/a.jpg", so the file is the cache directory plus "/a.jpg". A
                                // path without "/temp" is appended whole.
                                val filePath = "${outputDir.absolutePath}${path.substringAfter("/temp")}"
                                val outputFile: File = File(filePath)
                                // File.length() returns 0 when the file is missing, so that size
                                // is passed as 0.
                                viewModel.uploadFile(filePath, outputFile, contentUri, requestKey, outputFile.length(), source)
                            }
                        } else {
                            // A null cursor leaves fileName empty and fileSize null.
                            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                            var fileSize: Long? = null

                            var fileName = ""
                            try {
                                cursor?.use {
                                    val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
                                    val nameIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                    // If a column is absent, getColumnIndex gives -1 and the
                                    // following getter throws; the outer catch then logs it and
                                    // nothing is copied.
                                    it.moveToFirst()
                                    fileName = it.getString(nameIndex)
                                    fileSize = it.getLong(sizeIndex)
                                }
                                val inputDir = viewModel.getApplication<Application>()
                                // The destination URI is built from the picked file's display
                                // name.
                                val inputUri: Uri = FileUtils.createUploadUriForSource(inputDir, fileName, ChatUploadSource.FEEDBACK_CHAT)
                                val outputDir = viewModel.getApplication<Application>().cacheDir
                                val filePath = "${outputDir.absolutePath}${
                                    inputUri
                                        .path
                                        ?.substringAfter("/temp")
                                }"
                                val outputFile: File = File(filePath)
                                // Canonical paths resolve "..", so a name that escapes the cache
                                // directory fails here. The added separator also rejects sibling
                                // folders whose names only start with the cache path. The
                                // IOException is logged by the outer catch.
                                if (!outputFile.canonicalPath.startsWith(outputDir.canonicalPath + File.separator)) {
                                    throw IOException("Upload file path is outside of cache directory")
                                }
                                // A null descriptor skips the copy. use closes the descriptor
                                // after the inner finally has closed both streams.
                                contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                                    var inputStream: FileInputStream? = null
                                    var outputStream: FileOutputStream? = null
                                    try {
                                        val fd = pfd.fileDescriptor
                                        inputStream = SentryFileInputStream.Factory.create(FileInputStream(fd), fd)
                                        outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(outputFile), outputFile)
                                        // copyTo returns the number of bytes written to the cache
                                        // file.
                                        val fileSizeBytes = inputStream.copyTo(outputStream)
                                        // An empty source neither uploads nor reports a size
                                        // error.
                                        if (fileSizeBytes > 0) {
                                            Timber.d("onFileChosen $fileSizeBytes")
                                            // 50 MiB upload limit
                                            if (fileSizeBytes >= 52_428_800L) {
                                                // 52,428,800 bytes is 50 × 1024 × 1024, so a file of
                                                // exactly that size is rejected and one byte less is
                                                // uploaded. The notice runs in a coroutine on
                                                // viewModelScope.
                                                viewModel.viewModelScope.launch {
                                                    onFileChosenTooLarge(viewModel)
                                                }
                                            } else {
                                                // The size reported by the cursor takes priority,
                                                // and the copied byte count is used when the cursor
                                                // gave none.
                                                viewModel.uploadFile(filePath, outputFile, contentUri, requestKey, fileSize ?: fileSizeBytes, source)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Copy failures are only logged, so the user gets no
                                        // upload and no error.
                                        Timber.d(e)
                                    } finally {
                                        // Each close has its own try, so a failure closing the
                                        // input still lets the output close.
                                        try {
                                            inputStream?.close()
                                        } catch (e: IOException) {
                                        }
                                        try {
                                            outputStream?.close()
                                        } catch (e: IOException) {
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    }
                }
            }

            1 -> {
                val hasSupportToolbar = p1 as Boolean
                // A true second argument persists that the app feedback rating dialog was shown.
                if (p2 as Boolean) {
                    fragment.viewModel.prefsInteractor.setAppFeedbackRatingDialogWasShown()
                }

                val binding = fragment.viewBinding
                // The toolbar shows only when a support toolbar exists and isUpCaseModeActive is
                // false.
                val toolbarVisible = hasSupportToolbar && !fragment.viewModel.prefsInteractor.isUpCaseModeActive
                binding.appfeedbackInputContainerLayout.setToolbarVisible(
                    ViewActionLambda(13),
                    toolbarVisible,
                )
            }

            2 -> {
                val attachment: FeedbackMessageAttachment = p1 as FeedbackMessageAttachment
                fragment.handleAttachmentClick(attachment)
            }

            // Cases 2 and 3 behave the same way, each ignoring p2.
            3 -> {
                val attachment: FeedbackMessageAttachment = p1 as FeedbackMessageAttachment
                fragment.handleAttachmentClick(attachment)
            }

            // Result of speech recognition
            else -> {
                // A missing key yields the empty default, which the blank check below drops.
                val recognizedText = (p2 as Bundle).getString("recognized_text", "")!!
                if (recognizedText.isNotBlank()) {
                    fragment.viewModel.sendMessage(recognizedText)
                }
            }
        }
        // Every branch returns Unit, whatever work it did.
        return Unit
    }
}
