/*
 * Holds file upload rules read by Gson: a title, a text and an optional size limit in bytes.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public data class UploadSymptomatorFileRulesDto(
    @SerializedName("title")
    public val title: String?,
    @SerializedName("text")
    public val text: String?,
    @SerializedName("limit_bytes")
    public val limitBytes: Int?
)
