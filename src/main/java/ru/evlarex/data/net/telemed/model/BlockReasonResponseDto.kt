/*
 * Wraps the "block_reason" JSON object, and blockReason is null when that key is missing or null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class BlockReasonResponseDto(
    @SerializedName("block_reason")
    val blockReason: BlockReasonDto?
)
