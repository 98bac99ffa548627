/*
 * Holds an advantage entry: two integer resource IDs and a blog URL string.
 */
package ru.evlarex.domain.main.model

data class Advantage(
    val imgResId: Int,
    val textResId: Int,
    val blogUrl: String
)
