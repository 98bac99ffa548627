/*
 * An author item for a response with an id, photo, name and the totals of likes, responses and
 * scores, all nullable.
 */
package ru.evlarex.dorretro.presentation.response.model

internal data class UserUiModel(
    val id: Int? = null,
    val photo: String? = null,
    val name: String? = null,
    val likesTotal: Int? = null,
    val responsesTotal: Int? = null,
    val scoresTotal: Int? = null,
) : ResponseUiModel
