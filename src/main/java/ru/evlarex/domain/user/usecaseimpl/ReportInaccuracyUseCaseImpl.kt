/*
 * Sends an inaccuracy report to the remote source once per collection and emits a single success
 * result.
 */
package ru.evlarex.domain.user.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.ReportInaccuracyUseCase
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.model.Report

internal class ReportInaccuracyUseCaseImpl(
  private val dataSource: UserDataSource,
) : FlowUseCaseImpl<Report, Unit>(), ReportInaccuracyUseCase {
  override fun createFlow(param: Report): Flow<Result<Unit>> = flow {
    dataSource.reportInaccuracy(param)
    // This is reached only when the report call returns normally; this flow catches nothing
    // itself.
    emit(Result.success(Unit))
  }
}
