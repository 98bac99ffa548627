/*
 * Creates a GetClosestAppointmentUseCaseImpl for Koin from four dependencies resolved from the
 * scope passed to invoke: the widget data source, the appointments data source, the user lookup
 * use case and the analytics logger.
 */
package ru.evlarex.domain.koin.module

import app.di2.Utils2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.usecaseimpl.GetClosestAppointmentUseCaseImpl

internal class WidgetModuleWidgetModuleLambdaInlinedFactoryOfDefaultClosure6x1 : Function2<Scope, ParametersHolder, GetClosestAppointmentUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetClosestAppointmentUseCaseImpl {
        // Only WidgetDataSource goes through Utils2.classReferenceOf, and the other three are
        // requested by class. If any definition is missing, Koin throws before the Impl is built.
        return GetClosestAppointmentUseCaseImpl(
            scope.get<WidgetDataSource>(Utils2.classReferenceOf(scope, "\$this\$factory", parameters, "it", WidgetDataSource::class.java), null, null),
            scope.get<AppointmentsDataSource>(AppointmentsDataSource::class, null, null),
            scope.get<GetUserUseCase>(GetUserUseCase::class, null, null),
            scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null)
        )
    }
}
