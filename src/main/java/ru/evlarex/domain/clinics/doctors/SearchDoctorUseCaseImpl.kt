/*
 * Searches via the search data source with the params' query, section types and clinic id,
 * emitting just the response's sections once as a success.
 */
package ru.evlarex.domain.clinics.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.SearchDoctorParams
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.model.SearchSection

class SearchDoctorUseCaseImpl(
  private val searchDataSource: SearchDataSource,
) : FlowUseCaseImpl<SearchDoctorParams, List<SearchSection>>(), SearchDoctorUseCase {

  override fun createFlow(param: SearchDoctorParams): Flow<Result<List<SearchSection>>> {
    return flow {
      // withPromotions is always passed as null, and everything in the search response other than
      // sections is dropped.
      val sections = searchDataSource.search(
        query = param.query,
        sections = param.sectionTypes,
        withPromotions = null,
        clinicId = param.clinicId,
      ).sections

      emit(Result.success(sections))
    }
  }
}
