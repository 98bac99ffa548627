/*
 * Stored metro line with an optional name and an optional color.
 */
package ru.evlarex.data.db.search.model

data class LineEntity(
    val name: String?,
    val color: ColorEntity?,
)
