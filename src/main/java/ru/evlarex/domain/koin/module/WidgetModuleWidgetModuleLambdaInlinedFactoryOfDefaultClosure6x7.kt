/*
 * Creates a WidgetAppointmentUpdateUseCaseImpl for Koin. widgetModule registers it as a factory
 * bound to WidgetAppointmentUpdateUseCase.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.usecaseimpl.WidgetAppointmentUpdateUseCaseImpl

class WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x7 : Function2<Scope, ParametersHolder, WidgetAppointmentUpdateUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WidgetAppointmentUpdateUseCaseImpl {
        // This factory depends only on WidgetDataSource, and Koin throws during resolution when no
        // definition for that type is loaded.
        return WidgetAppointmentUpdateUseCaseImpl(
            scope.get<WidgetDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", WidgetDataSource::class.java), null, null)
        )
    }
}
