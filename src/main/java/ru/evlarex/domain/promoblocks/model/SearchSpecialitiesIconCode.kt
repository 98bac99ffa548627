/*
 * Lists the icon codes that advantages and mini blocks can reference.
 */
package ru.evlarex.domain.promoblocks.model

enum class SearchSpecialitiesIconCode {
  CHAT,
  MESSAGES,
  PLUS,
  PEOPLE,
  TIME,
  PEOPLE_PLUS
}
