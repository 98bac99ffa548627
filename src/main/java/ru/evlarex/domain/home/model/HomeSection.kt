/*
 * A home section's display title and type code; the empty companion lets extension functions hang
 * off HomeSection itself.
 */
package ru.evlarex.domain.home.model

data class HomeSection(val title: String, val code: HomeSectionType) {
  companion object
}
