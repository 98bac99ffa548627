/*
 * Constructs a NavigatorRepository from an Android Context, a CoroutineScope and four use cases:
 * navigator data, patients, app events and the extended subscription. All of them are looked up in
 * the Koin Scope by class with no qualifier. NavigatorRepository is also the type that the
 * NavigatorViewModel factory in this document asks the scope for.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.telemed.GetTelemedNavigatorDataUseCase
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorRepository

class TelemedModuleTelemedModuleLambdaInlinedSingleOfDefaultClosure44x1 :
    Function2<Scope, ParametersHolder, NavigatorRepository> {
  /**
   * Context is resolved as Context::class, so whichever Context the container binds is passed in.
   * The caller's parameters are not forwarded.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): NavigatorRepository = NavigatorRepository(
      scope.get<Context>(clazz = Context::class, qualifier = null, parameters = null),
      scope.get<CoroutineScope>(clazz = CoroutineScope::class, qualifier = null, parameters = null),
      scope.get<GetTelemedNavigatorDataUseCase>(clazz = GetTelemedNavigatorDataUseCase::class, qualifier
      = null, parameters = null), scope.get<GetPatientsUseCase>(clazz = GetPatientsUseCase::class,
      qualifier = null, parameters = null), scope.get<GetAppEventsUseCase>(clazz =
      GetAppEventsUseCase::class, qualifier = null, parameters = null),
      scope.get<GetExtendedUserSubscriptionUseCase>(clazz = GetExtendedUserSubscriptionUseCase::class,
      qualifier = null, parameters = null))
}
