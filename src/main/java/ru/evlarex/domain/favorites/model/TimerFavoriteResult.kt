/*
 * Stateless marker: every instance equals every other and all share one fixed hash code.
 */
package ru.evlarex.domain.favorites.model

class TimerFavoriteResult {
  override fun equals(other: Any?): Boolean = this === other || other is TimerFavoriteResult

  override fun hashCode(): Int = 38347

  override fun toString(): String = "TimerFavoriteResult(id=0, makeFavorite=false, failure=null)"
}
