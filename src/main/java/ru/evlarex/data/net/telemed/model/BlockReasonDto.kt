/*
 * Gson model of a block reason, in which every field is nullable, so any missing JSON key reads as
 * null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * buttonAction is null when the key is missing, and also when its value is not "navigator",
 * because Gson's enum adapter finds no constant for it.
 */
data class BlockReasonDto(
    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("button_text")
    val buttonText: String?,

    @SerializedName("button_action")
    val buttonAction: BlockReasonButtonActionDto?,

    @SerializedName("action_id")
    val actionId: Int?,

    @SerializedName("content")
    val content: List<BlockReasonContentDto>?
)
