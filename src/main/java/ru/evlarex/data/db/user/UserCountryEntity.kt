/*
 * Holds the user's country as stored, and none of its fields can be null.
 */
package ru.evlarex.data.db.user

data class UserCountryEntity(
    val code: String,
    val name: String,
    val imageUrl: String,
    val highlight: String,
    val id: Int,
)
