/*
 * Builds an upload URI for the feedback chat source and turns it into a temporary file. It then
 * copies the content at uri into that file and returns the file only when the byte count passes
 * the check, and null otherwise.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import java.io.File
import ru.dorretro.core.ui.model.ChatUploadSource
import ru.dorretro.core.ui.utils.FileUtils

internal suspend fun SymptomatorQuestionsViewModel.createTemporaryFile(
    fileName: String,
    contentResolver: ContentResolver,
    uri: Uri,
    maxBytes: Int,
): File? {
    val tempUri = FileUtils.createUploadUriForSource(
        getApplication<Application>(),
        fileName,
        ChatUploadSource.FEEDBACK_CHAT
    )

    return FileUtils.getTempFileFromUri(getApplication<Application>(), tempUri)?.takeIf { file ->
        // The copy is kept only when it is not empty and smaller than the limit
        val writtenBytes = FileUtils.writeToTempFile(
            contentResolver,
            uri,
            file,
        ) ?: 0L
        // A null write count becomes 0 and fails the check. With maxBytes 100, a copy of exactly
        // 100 bytes is rejected.
        writtenBytes >= 1L && writtenBytes < maxBytes
    }
}
