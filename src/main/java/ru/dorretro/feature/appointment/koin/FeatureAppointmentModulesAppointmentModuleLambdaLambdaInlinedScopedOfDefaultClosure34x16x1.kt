/*
 * Creates a PatientContactsValidatorsFactoryImpl from a Koin scope, handing it the Context that
 * the scope resolves.
 */
package ru.dorretro.feature.appointment.koin

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactoryImpl

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x16x1 :
    Function2<Scope, ParametersHolder, PatientContactsValidatorsFactoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PatientContactsValidatorsFactoryImpl {
        // The null qualifier selects the unqualified Context definition; if none is reachable from
        // this scope, Koin's get throws instead of returning.
        return PatientContactsValidatorsFactoryImpl(
            scope.get(
                Context::class,
                null,
                null
            )
        )
    }
}
