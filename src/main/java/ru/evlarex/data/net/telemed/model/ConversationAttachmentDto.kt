/*
 * Gson model of one conversation attachment, with each property filled from the JSON key named in
 * its SerializedName and an optional nested preview object.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * Only id and ext are declared non-null, and the JSON key size fills sizeBytes.
 */
data class ConversationAttachmentDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("original_name")
    val originalName: String?,
    @SerializedName("ext")
    val ext: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("preview")
    val preview: ConversationAttachmentPreviewDto?,
    @SerializedName("size")
    val sizeBytes: Long?,
)
