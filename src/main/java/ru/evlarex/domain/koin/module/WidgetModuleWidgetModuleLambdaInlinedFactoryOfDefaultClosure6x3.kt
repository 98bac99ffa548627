/*
 * Creates a GetWidgetAppointmentUseCaseImpl for Koin over the scope's WidgetDataSource.
 * widgetModule registers it as a factory.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.usecaseimpl.GetWidgetAppointmentUseCaseImpl

/**
 * The class is internal, so only code in the same compilation module can reference it directly.
 */
internal class WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x3 : Function2<Scope, ParametersHolder, GetWidgetAppointmentUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetWidgetAppointmentUseCaseImpl {
        return GetWidgetAppointmentUseCaseImpl(
            scope.get<WidgetDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", WidgetDataSource::class.java), null, null)
        )
    }
}
