/*
 * Answers each SearchResultContext query by reading the matching field of the wrapped
 * SearchResult's params on every call, so values reflect the params as they are when asked and
 * nothing is stored here apart from the result itself.
 */
package ru.evlarex.dorretro.presentation.search.details.model

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.search.model.SearchResult

internal class SearchResultContextAsSearchResultContextClosure(private val searchResult: SearchResult) : SearchResultContext {
  override fun getSymptomId(): Int? = searchResult.params.symptomId
  override fun getApproachId(): Int? = searchResult.params.approachId
  override fun getServiceId(): Int? = searchResult.params.serviceId

  override fun getAge(): AgeType? = searchResult.params.age
  override fun getSpecialtyId(): Int? = searchResult.params.specialtyId
  override fun getSpecializationId(): Int? = searchResult.params.specializationId

  override fun getCategoryId(): Int? = searchResult.params.categoryId
}
