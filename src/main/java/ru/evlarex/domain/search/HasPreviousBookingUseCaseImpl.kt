/*
 * Emits one boolean success telling whether the completed booking found for the search params left
 * filters beyond the default sort.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SortOptions

class HasPreviousBookingUseCaseImpl(
  private val getCompletedBookingUseCase: GetCompletedBookingUseCase
) : FlowUseCaseImpl<SearchParams, Boolean>(),
  HasPreviousBookingUseCase {
  override fun createFlow(param: SearchParams): Flow<Result<Boolean>> {
    return flow {
      // Only the first emission is read, so an empty flow, a failure or a null value all count as
      // no filters.
      val filters: List<FunctionalListingFilter> = getCompletedBookingUseCase(param).firstOrNull()?.getOrNull() ?: emptyList()
      val isEmpty: Boolean = filters.isEmpty()
      val hasOnlySortFilter: Boolean = filters.size == 1 && filters.first() == FunctionalListingFilter.Sort(
        SortOptions.CLOSEST
      )
      // [] gives false and [Sort(CLOSEST)] gives false, while [Sort(CLOSEST), any other filter]
      // gives true.
      val newSearchRequired: Boolean = isEmpty.not() && hasOnlySortFilter.not()
      emit(Result.success(newSearchRequired))
    }
  }
}
