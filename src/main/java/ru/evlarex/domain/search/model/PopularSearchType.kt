/*
 * Kinds of popular search; PROMOTIONS is the only one declared.
 */
package ru.evlarex.domain.search.model

enum class PopularSearchType {
  PROMOTIONS
}
