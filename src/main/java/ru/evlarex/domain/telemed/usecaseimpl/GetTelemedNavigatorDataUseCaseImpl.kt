/*
 * Exposes the data source's navigator category list as a cold flow; each collection calls the data
 * source again and emits one success Result.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.GetTelemedNavigatorDataUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.NavigatorCategoryData

class GetTelemedNavigatorDataUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, List<NavigatorCategoryData>>(),
  GetTelemedNavigatorDataUseCase {

  /**
   * The Unit parameter is ignored because the call needs no input.
   */
  override fun createFlow(param: Unit): Flow<Result<List<NavigatorCategoryData>>> {
    return flow {
      val data = dataSource.getNavigatorData()
      emit(Result.success(data))
    }
  }
}
