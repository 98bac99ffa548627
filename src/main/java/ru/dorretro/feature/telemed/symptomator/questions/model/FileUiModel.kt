/*
 * One attached file as shown in an answer: its id, optional preview URL and extension.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class FileUiModel(
    val id: String,
    val previewUrl: String?,
    val ext: String,
) : Parcelable
