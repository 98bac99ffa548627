/*
 * Holds one instruction block: id, title, text and a mutable list of image URLs.
 */
package ru.evlarex.domain.healthtracker.model

import java.util.ArrayList

public data class DiaryFormInstructionBlock(
    val id: Int,
    val title: String,
    val text: String,
    val imageUrls: ArrayList<String>,
)
