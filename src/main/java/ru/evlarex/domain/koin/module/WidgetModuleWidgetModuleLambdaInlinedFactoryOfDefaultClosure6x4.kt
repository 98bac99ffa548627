/*
 * Creates a RemoveWidgetsSettingsUseCaseImpl for Koin and wires in the WidgetDataSource from the
 * scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.usecaseimpl.RemoveWidgetsSettingsUseCaseImpl

class WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x4 : Function2<Scope, ParametersHolder, RemoveWidgetsSettingsUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RemoveWidgetsSettingsUseCaseImpl {
        // Because widgetModule uses factory, every request for RemoveWidgetsSettingsUseCase runs
        // this and builds a new Impl.
        return RemoveWidgetsSettingsUseCaseImpl(
            scope.get<WidgetDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", WidgetDataSource::class.java), null, null)
        )
    }
}
