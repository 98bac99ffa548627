/*
 * Title, text and an optional byte limit, made Parcelable through @Parcelize.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadSymptomatorFileRules(
    val title: String,
    val text: String,
    val limitBytes: Int?,
) : Parcelable
