/*
 * Immutable title and icon URL pair, with value equality from the data class.
 */
package ru.evlarex.domain.telemed.model

data class ShortListItem(
   val title: String,
   val iconUrl: String,
)
