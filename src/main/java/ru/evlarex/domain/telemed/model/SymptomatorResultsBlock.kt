/*
 * Describes one results block by its type, a title and highlighted text.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorResultsBlock(
    val type: SymptomatorResultsBlockType,
    val title: String,
    val highlight: String,
)
