/*
 * Suggestion sources with their analytics strings. USER_INPUT carries a null value.
 */
package ru.evlarex.domain.analytics.models.events

public enum class SearchSuggestionType(public val value: String?) {
  HISTORY("history_list"),
  POPULAR("popular_list"),
  RECENTLY_WATCHED("recently_watched"),
  RECOMMENDATION("recommendations"),
  USER_INPUT(null),
}
