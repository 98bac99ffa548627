/*
 * Plain value counting responses by their moderation outcome.
 */
package ru.evlarex.domain.user.model

data class UserResponseInfo(
    val moderatedCount: Int,
    val publishedCount: Int,
    val declinedCount: Int
) {
    /**
     * Empty, so it exists only to receive companion extensions.
     */
    companion object
}
