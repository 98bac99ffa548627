/*
 * Gson model for a transaction page's title, text and image URL; missing keys stay null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TransactionPageDto(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,
)
