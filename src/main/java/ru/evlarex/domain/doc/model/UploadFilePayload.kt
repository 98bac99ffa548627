/*
 * Input for an upload: the local file, target name, extension and directory, plus optional
 * appointmentId and isReceipt.
 */
package ru.evlarex.domain.doc.model

import java.io.File

data class UploadFilePayload(
    val fileToUpload: File,
    val name: String,
    val ext: String,
    val directoryId: String,
    val appointmentId: Int?,
    val isReceipt: Boolean?,
)
