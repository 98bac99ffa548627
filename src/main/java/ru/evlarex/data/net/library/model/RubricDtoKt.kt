/*
 * Turns a rubric DTO with nullable fields into a domain Rubric, replacing each missing value with
 * an empty or false default.
 */
package ru.evlarex.data.net.library.model

import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.Rubric

fun RubricDto.toRubric(): Rubric {
    // A missing code or name becomes an empty string.
    val code: String = code ?: ""
    val name: String = name ?: ""
    // A missing pin flag counts as unpinned. Below, a null posts list becomes an empty list
    // through orEmpty, and each blog post gets a null article id.
    val isPinned: Boolean = isPinned ?: false
    // Blog posts carry a single url, used both as view and share link
    val posts: List<Article> = posts
        ?.map { dto -> Article(
            id = null,
            name = dto.title ?: "",
            picture = dto.image ?: "",
            viewLink = dto.url ?: "",
            shareLink = dto.url ?: "",
        ) }
        .orEmpty()

    return Rubric(
        code = code,
        name = name,
        isPinned = isPinned,
        posts = posts,
    )
}
