package ru.evlarex.domain.widget.usecaseimpl

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.widget.WidgetAppointmentUpdateUseCase
import ru.evlarex.domain.widget.WidgetDataSource

class WidgetAppointmentUpdateUseCaseImpl(
  private val dataSource: WidgetDataSource
) : FlowUseCaseImpl<Unit, Unit>(),
  WidgetAppointmentUpdateUseCase {

  // Emits a success marker every time the closest appointment changes
  override fun createFlow(param: Unit): Flow<Result<Unit>> {
    // Each upstream emission, after passing through distinctUntilChanged, becomes Result.success(Unit); the
    // appointment value itself is dropped, so collectors only learn that something arrived.
    return dataSource.getClosestAppointmentFlow()
        .distinctUntilChanged()
        .map { Result.success(Unit) }
  }
}
