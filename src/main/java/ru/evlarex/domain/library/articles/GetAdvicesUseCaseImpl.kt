/*
 * Loads advices from LibraryDataSource and emits them once as a success Result, wrapped in
 * SectionArticles with a null first argument.
 */
package ru.evlarex.domain.library.articles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.library.LibraryDataSource
import ru.evlarex.domain.library.articles.model.AdvicesParams
import ru.evlarex.domain.library.model.SectionArticles

class GetAdvicesUseCaseImpl(
    private val dataSource: LibraryDataSource
) : FlowUseCaseImpl<AdvicesParams, SectionArticles>(), GetAdvicesUseCase {

  override fun createFlow(param: AdvicesParams): Flow<Result<SectionArticles>> = flow {
    // Only NEWEST passes true to getAdvices; ALL passes false, and the fetch runs only when the
    // flow is collected.
    val advices = dataSource.getAdvices(param == AdvicesParams.NEWEST)
    emit(Result.success(SectionArticles(null, advices)))
  }
}
