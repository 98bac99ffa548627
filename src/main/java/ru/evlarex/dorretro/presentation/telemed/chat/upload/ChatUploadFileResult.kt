/*
 * Parcelable sealed result of a chat upload, either a picked file Uri paired with its
 * ChatFileSource or a document id that may be null.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ChatUploadFileResult : Parcelable {
    @Parcelize
    data class FileResult(
        val fileUri: Uri,
        val source: ChatFileSource,
    ) : ChatUploadFileResult

    @Parcelize
    data class MedDocResult(
        val fileId: String?,
    ) : ChatUploadFileResult
}
