/*
 * Creates a CreateWidgetUseCaseImpl for Koin from the WidgetDataSource resolved in the scope given
 * to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.usecaseimpl.CreateWidgetUseCaseImpl

class WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x2 : Function2<Scope, ParametersHolder, CreateWidgetUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateWidgetUseCaseImpl {
        // The nulls passed to get mean no qualifier and no parameters for the data source lookup.
        return CreateWidgetUseCaseImpl(
            scope.get<WidgetDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", WidgetDataSource::class.java), null, null)
        )
    }
}
