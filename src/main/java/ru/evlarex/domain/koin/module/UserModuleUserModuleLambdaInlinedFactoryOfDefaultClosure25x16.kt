/*
 * Creates a ReportInaccuracyUseCaseImpl on each call, wired to the UserDataSource from the given
 * Koin scope; the class is internal.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.usecaseimpl.ReportInaccuracyUseCaseImpl

internal class UserModuleUserModuleLambdaInlinedFactoryOfDefaultClosure25x16 : Function2<Scope, ParametersHolder,
    ReportInaccuracyUseCaseImpl> {
  /**
   * params is ignored, and the lookup carries no qualifier.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ReportInaccuracyUseCaseImpl =
      ReportInaccuracyUseCaseImpl(scope.get<UserDataSource>(
      UserDataSource::class, null, null))
}
