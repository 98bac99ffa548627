/*
 * Holds one button read by Gson from the network: its id, action, link, label text and description
 * text, all nullable.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public data class UpperButtonDto(
    @SerializedName("id")
    public val id: Int?,
    @SerializedName("action")
    public val action: ButtonActionDto?,
    @SerializedName("link")
    public val link: String?,
    @SerializedName("text")
    public val text: String?,
    @SerializedName("description_text")
    public val descriptionText: String?
)
