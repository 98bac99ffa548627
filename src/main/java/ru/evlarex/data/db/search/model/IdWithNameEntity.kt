/*
 * Pairs an optional numeric id with a required name.
 */
package ru.evlarex.data.db.search.model

data class IdWithNameEntity(
    val id: Int?,
    val name: String,
)
