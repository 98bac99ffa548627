/*
 * Pairs one advantage text with an optional icon code.
 */
package ru.evlarex.domain.promoblocks.model

data class SearchSpecialitiesAdvantage(
  val iconCode: SearchSpecialitiesIconCode?,
  val text: String
)
