package ru.evlarex.dorretro.presentation.appointment.attach

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.doc.model.FileType

/**
 * Parcelable description of a picked file: its Uri, its file type and whether it came from the
 * camera.
 */
@Parcelize
data class AttachPickedFile(
    val uri: Uri,
    val fileType: FileType,
    val isCamera: Boolean,
) : Parcelable
