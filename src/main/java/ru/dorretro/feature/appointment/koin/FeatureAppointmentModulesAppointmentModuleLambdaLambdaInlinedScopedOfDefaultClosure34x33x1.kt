/*
 * Supplies a PatientContactsValidatorsFactoryImpl to a Koin definition, built from the Context
 * found in the calling scope.
 */
package ru.dorretro.feature.appointment.koin

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactoryImpl

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x33x1 :
    Function2<Scope, ParametersHolder, PatientContactsValidatorsFactoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PatientContactsValidatorsFactoryImpl {
        // Each call resolves Context again and constructs a new instance; whether the result is
        // shared depends on how this function is registered, not on anything here.
        return PatientContactsValidatorsFactoryImpl(
            scope.get(
                Context::class,
                null,
                null
            )
        )
    }
}
