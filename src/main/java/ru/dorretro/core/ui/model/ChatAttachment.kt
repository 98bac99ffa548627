/*
 * Parcelable record of one chat file; only name and url may be null.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatAttachment(
    val id: String,
    val name: String?,
    val ext: String,
    val url: String?,
) : Parcelable
