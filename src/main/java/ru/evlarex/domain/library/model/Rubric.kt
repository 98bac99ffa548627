/*
 * Group of articles identified by a code, with a name and a pinned flag.
 */
package ru.evlarex.domain.library.model

data class Rubric(
    val code: String,
    val name: String,
    val isPinned: Boolean,
    val posts: List<Article>,
)
