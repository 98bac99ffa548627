/*
 * Creates an ACPayloadFactory from a Koin scope by resolving a Context and an ACFlowRepository by
 * type and passing both to its constructor.
 */
package ru.dorretro.feature.appointment.koin

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.patientcontacts.model.ACPayloadFactory

internal class FeatureAppointmentModulesAppointmentModuleLambdaLambdaInlinedScopedOfDefaultClosure34x16x2 :
    Function2<Scope, ParametersHolder, ACPayloadFactory> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ACPayloadFactory {
        // Arguments resolve left to right, so Context is fetched first; a missing ACFlowRepository
        // definition fails after that lookup and no factory is built.
        return ACPayloadFactory(
            scope.get(
                Context::class,
                null,
                null
            ),
            scope.get(ACFlowRepository::class, null, null)
        )
    }
}
