/*
 * Creates a GetUserAnalyticUseCaseImpl on each call from the UserDataSource and the
 * AnalyticsLogger, both resolved from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.GetUserAnalyticUseCaseImpl
import ru.evlarex.domain.user.UserDataSource

public class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x25 : Function2<Scope, ParametersHolder,
    GetUserAnalyticUseCaseImpl> {
  /**
   * UserDataSource is resolved first and bound in let, and the logger follows as the second
   * constructor argument.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetUserAnalyticUseCaseImpl =
      scope.get<UserDataSource>(UserDataSource::class, null,
      null).let { userDataSource ->
    GetUserAnalyticUseCaseImpl(userDataSource, scope.get<AnalyticsLogger>(AnalyticsLogger::class, null,
        null))
  }
}
