/*
 * Upload results: a local file Uri tagged with its source, or a medical document described by
 * nullable id, preview URL and extension.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UploadFileResult : Parcelable {
    @Parcelize
    data class FileResult(val fileUri: Uri, val source: FileSource) : UploadFileResult

    @Parcelize
    data class MedDocResult(val fileId: String?, val previewUrl: String?, val ext: String?) :
        UploadFileResult
}
