package ru.evlarex.domain.response.clinicordoctor.model

import java.io.Serializable

/**
 * Represents the author of a response.
 *
 * @property id ID of the author.
 * @property name Name of the author.
 * @property photo Photo of the author.
 * @property likesTotal Total number of likes for the author.
 * @property responseTotal Total number of responses by the author.
 * @property scoresCount Number of scores of the author.
 * @property isCurrentUser Indicates if the author is the current user.
 */
data class ResponseAuthor(
    val id: Int?,
    val name: String?,
    val photo: String?,
    val likesTotal: Int?,
    val responseTotal: Int?,
    val scoresCount: Int?,
    val isCurrentUser: Boolean,
) : Serializable
