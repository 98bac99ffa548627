/*
 * Creates a SaveWidgetAppointmentAppearanceUseCaseImpl for Koin over the WidgetDataSource resolved
 * from the scope passed to invoke.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.usecaseimpl.SaveWidgetAppointmentAppearanceUseCaseImpl

class WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x6 : Function2<Scope, ParametersHolder, SaveWidgetAppointmentAppearanceUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SaveWidgetAppointmentAppearanceUseCaseImpl {
        // The parameters holder reaches only Utils2.classReferenceOf. get itself receives null
        // parameters, so none flow into the data source definition.
        return SaveWidgetAppointmentAppearanceUseCaseImpl(
            scope.get<WidgetDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", WidgetDataSource::class.java), null, null)
        )
    }
}
