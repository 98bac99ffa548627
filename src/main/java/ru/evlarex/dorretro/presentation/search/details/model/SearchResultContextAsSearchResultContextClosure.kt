package ru.evlarex.dorretro.presentation.search.details.model

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.search.model.SearchResult

/**
 * Each property reads through to searchResult.params on every access, so values follow that object
 * rather than a snapshot taken at construction.
 */
internal class SearchResultContextAsSearchResultContextClosure(private val searchResult: SearchResult) : SearchResultContext {
  val symptomId: Int? get() = searchResult.params.symptomId
  val approachId: Int? get() = searchResult.params.approachId
  val serviceId: Int? get() = searchResult.params.serviceId

  val age: AgeType get() = searchResult.params.age
  val specialtyId: Int? get() = searchResult.params.specialtyId
  val specializationId: Int? get() = searchResult.params.specializationId

  val categoryId: Int? get() = searchResult.params.categoryId
}
