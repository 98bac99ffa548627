/*
 * Holds one list entry: caption text, an icon URL and picture URLs.
 */
package ru.evlarex.domain.telemed.model

data class PicturesListItem(
    val text: String,
    val iconUrl: String,
    val pictures: List<String>,
)
