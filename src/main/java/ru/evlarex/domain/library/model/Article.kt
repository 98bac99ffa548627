/*
 * Value type for an article: an optional id, a name, a picture and two links.
 */
package ru.evlarex.domain.library.model

data class Article(
    val id: Int?,
    val name: String,
    val picture: String,
    val viewLink: String,
    val shareLink: String,
)
