/*
 * Gson model of the preview nested under an attachment's preview key, where only id and ext are
 * declared non-null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationAttachmentPreviewDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("ext")
    val ext: String,
    @SerializedName("url")
    val url: String?,
)
