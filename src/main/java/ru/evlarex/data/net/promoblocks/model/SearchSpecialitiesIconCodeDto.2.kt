package ru.evlarex.data.net.promoblocks.model

import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesIconCode

/**
 * Exhaustive when with no else branch, so adding a value to SearchSpecialitiesIconCodeDto fails
 * compilation here until it gets a domain mapping.
 */
internal fun SearchSpecialitiesIconCodeDto.toDomainIconCode(): SearchSpecialitiesIconCode {
  return when (this) {
    SearchSpecialitiesIconCodeDto.CHAT -> SearchSpecialitiesIconCode.CHAT
    SearchSpecialitiesIconCodeDto.MESSAGES -> SearchSpecialitiesIconCode.MESSAGES
    SearchSpecialitiesIconCodeDto.PLUS -> SearchSpecialitiesIconCode.PLUS
    SearchSpecialitiesIconCodeDto.PEOPLE -> SearchSpecialitiesIconCode.PEOPLE
    SearchSpecialitiesIconCodeDto.TIME -> SearchSpecialitiesIconCode.TIME
    SearchSpecialitiesIconCodeDto.PEOPLE_PLUS -> SearchSpecialitiesIconCode.PEOPLE_PLUS
  }
}
