/*
 * Builds a GetAppEventsUseCaseImpl from an AppEventDataSource resolved in the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.AppEventDataSource
import ru.evlarex.domain.events.GetAppEventsUseCaseImpl
import support.FactoryLambdas

public class EventsModuleEventsModuleLambdaInlinedFactoryOfDefaultClosure1x1 : Function2<Scope, ParametersHolder,
        GetAppEventsUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): GetAppEventsUseCaseImpl {
        // The lookup key for AppEventDataSource comes from FactoryLambdas, the same way the
        // document factories key their data source, and no qualifier or parameters are passed.
        val source = scope.get<AppEventDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                AppEventDataSource::class.java), null, null)
        return GetAppEventsUseCaseImpl(source)
    }
}
