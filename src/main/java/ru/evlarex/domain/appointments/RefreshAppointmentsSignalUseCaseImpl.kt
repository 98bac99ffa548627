/*
 * Emits the stored user's appointmentsTotal whenever it differs from the last value seen and skips
 * null users. Changes to the user's other fields therefore produce no new emission.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.UserDbDataSource

public class RefreshAppointmentsSignalUseCaseImpl(
  private val dbDataSource: UserDbDataSource,
) : FlowUseCaseImpl<Unit, Int?>(), RefreshAppointmentsSignalUseCase {

  override fun createFlow(param: Unit): Flow<Result<Int?>> = dbDataSource.getUserFlow()
      .filterNotNull()
      .distinctUntilChanged { old, new -> old.appointmentsTotal == new.appointmentsTotal }
      .map { Result.success(it.appointmentsTotal) }
}
