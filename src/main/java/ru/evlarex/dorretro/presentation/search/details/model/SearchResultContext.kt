package ru.evlarex.dorretro.presentation.search.details.model

import ru.evlarex.domain.common.model.AgeType

/**
 * The search ids a details screen reads off its search result (the listing view models delegate to
 * it).
 */
internal interface SearchResultContext {
  fun getSymptomId(): Int?
  fun getApproachId(): Int?
  fun getServiceId(): Int?
  fun getAge(): AgeType?
  fun getSpecialtyId(): Int?
  fun getSpecializationId(): Int?
  fun getCategoryId(): Int?
}
