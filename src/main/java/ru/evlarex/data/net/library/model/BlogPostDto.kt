/*
 * Gson reads one blog post, including the published_at key. All fields are nullable, and toRubric
 * replaces a missing title, url or image with an empty string.
 */
package ru.evlarex.data.net.library.model

import com.google.gson.annotations.SerializedName

data class BlogPostDto(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "url")
    val url: String?,
    @SerializedName(value = "image")
    val image: String?,
    @SerializedName(value = "published_at")
    val publishedAt: String?,
    @SerializedName(value = "id")
    val id: Int?,
)
