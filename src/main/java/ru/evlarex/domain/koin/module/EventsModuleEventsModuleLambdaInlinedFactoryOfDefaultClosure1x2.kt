/*
 * Creates a CreateAppEventsUseCaseImpl on top of the AppEventDataSource taken from the supplied
 * scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.AppEventDataSource
import ru.evlarex.domain.events.CreateAppEventsUseCaseImpl
import support.FactoryLambdas

public class EventsModuleEventsModuleLambdaInlinedFactoryOfDefaultClosure1x2 : Function2<Scope, ParametersHolder,
        CreateAppEventsUseCaseImpl> {
    override public operator fun invoke(scope: Scope, params: ParametersHolder): CreateAppEventsUseCaseImpl {
        // This uses the same FactoryLambdas-derived key and unqualified, parameterless lookup as
        // the read-side events factory, so both use cases are wired to the same AppEventDataSource
        // definition.
        val source = scope.get<AppEventDataSource>(FactoryLambdas.requireKotlinClass(scope, "\$this\$factory", params, "it",
                AppEventDataSource::class.java), null, null)
        return CreateAppEventsUseCaseImpl(source)
    }
}
