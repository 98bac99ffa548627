/*
 * Wires a LoginAnalyticsDelegateImpl from four analytics collaborators obtained from the Koin
 * scope, ignoring params; each call constructs a new instance.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.AppsflyerLogger
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.analytics.systems.AmplitudeTrigger
import ru.evlarex.domain.auth.LoginAnalyticsDelegateImpl

class AuthModuleAuthModuleLambdaInlinedFactoryOfDefaultClosure10x4() : Function2<Scope, ParametersHolder,
    LoginAnalyticsDelegateImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): LoginAnalyticsDelegateImpl {
    // Lookups are by class with a null qualifier, so each type needs a default definition
    // reachable from this scope, or Koin throws.
    return LoginAnalyticsDelegateImpl(
      scope.get(AnalyticsLogger::class, null, null),
      scope.get(AppsflyerEventsFactory::class, null, null),
      scope.get(AppsflyerLogger::class, null, null),
      scope.get(AmplitudeTrigger::class, null, null)
    )
  }
}
