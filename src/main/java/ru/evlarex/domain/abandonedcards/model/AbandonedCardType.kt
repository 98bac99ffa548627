/*
 * Kinds of card, each paired with a fixed analytics name string.
 */
package ru.evlarex.domain.abandonedcards.model

enum class AbandonedCardType(val analyticsName: String) {
  RECEPTION("booking"),
  INTEREST_TYPE("search_history"),
  FAVOURITE_TYPE("favorite")
}
