/*
 * Gson maps one library article's JSON keys onto fields. Every field is nullable, so
 * toSectionArticles substitutes empty strings for missing text.
 */
package ru.evlarex.data.net.library.model

import com.google.gson.annotations.SerializedName

data class ArticleDto(
    @SerializedName(value = "id")
    val id: Int?,
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "picture")
    val picture: String?,
    @SerializedName(value = "view_link")
    val viewLink: String?,
    @SerializedName(value = "share_link")
    val shareLink: String?
)
