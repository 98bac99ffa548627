/*
 * Names the extra action a search may request; only one value exists.
 */
package ru.evlarex.domain.search.model

enum class SearchParamsAction {
  MAIN_SUBSCRIPTION_VIEW
}
