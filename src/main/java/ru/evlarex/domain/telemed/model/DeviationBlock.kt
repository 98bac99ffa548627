/*
 * One titled block of a deviation landing, its kind set by DeviationBlockType.
 */
package ru.evlarex.domain.telemed.model

data class DeviationBlock(
    val title: String,
    val type: DeviationBlockType
)
