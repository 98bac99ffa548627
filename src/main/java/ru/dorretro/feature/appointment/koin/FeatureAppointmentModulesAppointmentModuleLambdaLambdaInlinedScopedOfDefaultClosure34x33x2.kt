/*
 * Creates an ADPayloadFactory from a Koin scope by resolving a Context and an ADFlowRepository and
 * passing them in that order.
 */
package ru.dorretro.feature.appointment.koin

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.patientcontacts.model.ADPayloadFactory

class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x33x2 :
    Function2<Scope, ParametersHolder, ADPayloadFactory> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ADPayloadFactory {
        // Both lookups use a null qualifier and no parameters, so only the default definition of
        // each type is used; the order matches the constructor's parameter list.
        return ADPayloadFactory(
            scope.get(
                Context::class,
                null,
                null
            ),
            scope.get(ADFlowRepository::class, null, null)
        )
    }
}
