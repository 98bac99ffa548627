/*
 * Holds one tile entry: caption text and a single image URL.
 */
package ru.evlarex.domain.telemed.model

data class PicturesTileItem(
    val text: String,
    val imageUrl: String,
)
