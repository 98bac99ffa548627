/*
 * Gson reads one named group of articles. Unlike ArticleDto, its name and list are declared
 * non-null.
 */
package ru.evlarex.data.net.library.model

import com.google.gson.annotations.SerializedName

data class SectionArticlesDto(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "articles")
    val articles: List<ArticleDto>
)
