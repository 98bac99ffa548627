/*
 * Carries a message's text, its parent id and the UUIDs of its medical documents.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * medDocUuid holds a list despite its singular name.
 */
data class ConversationMessageDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("meddoc_uuids")
    val medDocUuid: List<String>?,
)
