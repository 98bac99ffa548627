/*
 * Parcelable attachment model: id and ext are required, while name, originalName, url, preview and
 * size may be absent.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationAttachment(
    val id: String,
    val name: String?,
    val originalName: String?,
    val ext: String,
    val url: String?,
    val preview: ConversationAttachmentPreview?,
    val sizeBytes: Long?,
) : Parcelable
