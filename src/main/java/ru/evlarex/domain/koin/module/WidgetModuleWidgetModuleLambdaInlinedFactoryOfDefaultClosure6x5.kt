/*
 * Creates a RemoveWidgetAppointmentThemeUseCaseImpl for Koin from the WidgetDataSource found in
 * the scope given to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.usecaseimpl.RemoveWidgetAppointmentThemeUseCaseImpl

internal class WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x5 : Function2<Scope, ParametersHolder, RemoveWidgetAppointmentThemeUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RemoveWidgetAppointmentThemeUseCaseImpl {
        // Utils2.classReferenceOf produces the data source key from the scope, the parameters and
        // the WidgetDataSource class, and that key is passed to get with no qualifier.
        return RemoveWidgetAppointmentThemeUseCaseImpl(
            scope.get<WidgetDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", WidgetDataSource::class.java), null, null)
        )
    }
}
