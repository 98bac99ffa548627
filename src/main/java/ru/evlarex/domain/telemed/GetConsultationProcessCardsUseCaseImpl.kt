/*
 * Supplies consultation process cards from StaticInfoDataSource as a flow that emits one result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.telemed.model.ConsultationProcessCard

class GetConsultationProcessCardsUseCaseImpl(
  private val staticInfoDataSource: StaticInfoDataSource,
) : FlowUseCaseImpl<Unit, List<ConsultationProcessCard>>(),
    GetConsultationProcessCardsUseCase {

  /**
   * Each collection calls the data source again and emits one success result; an exception from
   * the data source is not turned into a failure Result here.
   */
  override fun createFlow(param: Unit) = flow {
    emit(Result.success(staticInfoDataSource.getStaticCities()))
  }
}
