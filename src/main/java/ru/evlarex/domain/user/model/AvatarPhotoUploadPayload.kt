/*
 * Parcelable upload request: the file, its media type string and a nullable patientId.
 */
package ru.evlarex.domain.user.model

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarPhotoUploadPayload(val fileToUpload: File, val mediaType: String, val patientId: Int?): Parcelable
