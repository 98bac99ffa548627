/*
 * A closed set of parcelable signals, each carrying a file or directory name, file type, error
 * text or content Uri.
 */
package ru.evlarex.dorretro.presentation.doc

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.doc.model.FileType

/**
 * Being sealed lets a when over these signals be exhaustive, and Parcelable lets any signal be put
 * in a Bundle or saved state.
 */
sealed class DocumentInnerActionSignal : Parcelable {
    @Parcelize
    data class UploadFileSignal(
        val fileName: String,
    ) : DocumentInnerActionSignal()

    @Parcelize
    data class ExternalSaveFileSignal(
        val fileName: String,
        val fileType: FileType,
    ) : DocumentInnerActionSignal()

    @Parcelize
    data class DeleteFileErrorSignal(
        val fileName: String,
        val errorMessage: String
    ) : DocumentInnerActionSignal()

    @Parcelize
    data class DeleteDirectoryErrorSignal(
        val dirName: String,
        val errorMessage: String,
    ) : DocumentInnerActionSignal()

    /**
     * Uri is itself Parcelable, so Parcelize can write this field without a custom parceler.
     */
    @Parcelize
    data class ShareFileSignal(
        val contentFileUri: Uri,
        val fileType: FileType,
    ) : DocumentInnerActionSignal()
}
