/*
 * Supplies a ScheduleDataSourceImpl by resolving the unqualified ScheduleApi from the scope passed
 * to invoke and handing it straight to the constructor, giving one new instance per call.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.schedule.ScheduleApi
import ru.evlarex.data.net.schedule.ScheduleDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x29 :
    Function2<Scope, ParametersHolder, ScheduleDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): ScheduleDataSourceImpl {
    val scheduleApi: ScheduleApi = scope.get(ScheduleApi::class, null, null)
    return ScheduleDataSourceImpl(scheduleApi)
  }
}
