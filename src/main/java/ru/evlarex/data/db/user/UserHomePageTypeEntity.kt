/*
 * Holds a stored home page type as an id and an analytics name.
 */
package ru.evlarex.data.db.user

data class UserHomePageTypeEntity(
    val id: Int,
    val analyticsName: String,
)
