/*
 * Recent chat attachments parsed by Gson, with a nullable list and a separate nullable total
 * count.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class RecentChatFilesDto(
    @SerializedName("files")
    val files: List<ConversationAttachmentDto>?,
    @SerializedName("total")
    val total: Int?
)
