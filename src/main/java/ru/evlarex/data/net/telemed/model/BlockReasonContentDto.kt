/*
 * Holds one content entry of a block reason, with an image URL and text, and each is null when its
 * JSON key is missing.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class BlockReasonContentDto(
    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("text")
    val text: String?
)
