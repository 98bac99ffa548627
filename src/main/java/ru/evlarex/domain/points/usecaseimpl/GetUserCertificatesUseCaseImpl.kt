/*
 * Fetches the user's certificates and emits them as one success result.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.points.GetUserCertificatesUseCase
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.model.UserCertificate

class GetUserCertificatesUseCaseImpl(
  val dataSource: PointsDataSource
) : FlowUseCaseImpl<Unit, List<UserCertificate>>(), GetUserCertificatesUseCase {
  override fun createFlow(param: Unit): Flow<Result<List<UserCertificate>>> {
    // The flow is cold: each new collector calls getUserCertificates again, and the flow completes
    // after its one emission.
    return flow {
      emit(Result.success(dataSource.getUserCertificates()))
    }
  }
}
