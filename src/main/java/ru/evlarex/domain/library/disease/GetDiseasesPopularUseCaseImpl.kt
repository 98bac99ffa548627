package ru.evlarex.domain.library.disease

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.popular.model.PopularLink

class GetDiseasesPopularUseCaseImpl(private val dataSource: LibraryDataSource) :
    FlowUseCaseImpl<Unit, List<PopularLink>>(), GetDiseasesPopularUseCase {

  override fun createFlow(param: Unit): Flow<Result<List<PopularLink>>> = flow {
    // Emits a single success value, and a failure in getDiseasesPopular is not caught inside this
    // flow.
    emit(Result.success(dataSource.getDiseasesPopular()))
  }
}
