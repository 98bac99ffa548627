/*
 * Parcelable attachment preview nested in ConversationAttachment; only id and ext are non-null.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationAttachmentPreview(
    val id: String,
    val name: String?,
    val ext: String,
    val url: String?,
) : Parcelable
