/*
 * Defines one mini block as an optional icon code plus a title and text.
 */
package ru.evlarex.domain.promoblocks.model

data class SearchSpecialitiesMiniBlock(
  val iconCode: SearchSpecialitiesIconCode?,
  val title: String,
  val text: String
)
