/*
 * Builds a SendResponseUseCaseImpl from four scope dependencies for the SendResponseUseCase
 * factory, ignoring any parameters passed to the lookup.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.response.ResponseDataSource
import ru.evlarex.domain.response.SendResponseUseCaseImpl
import ru.evlarex.domain.user.UserDbDataSource

class ResponseModuleResponseModuleLambdaInlinedFactoryOfDefaultClosure6x1 :
    Function2<Scope, ParametersHolder, SendResponseUseCaseImpl> {
  /**
   * Arguments are positional, so their order must match the constructor. Each get uses no
   * qualifier and no parameters, and it throws if the scope has no default definition for that
   * type.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SendResponseUseCaseImpl = SendResponseUseCaseImpl(
      scope.get(ResponseDataSource::class, null, null),
      scope.get<UserDbDataSource>(UserDbDataSource::class, null, null),
      scope.get<CreateAppEventsUseCase>(CreateAppEventsUseCase::class, null, null),
      scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
  )
}
