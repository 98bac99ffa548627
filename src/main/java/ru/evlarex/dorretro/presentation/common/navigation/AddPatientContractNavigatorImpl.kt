/*
 * Supplies the add-patient intent by delegating to the main-step factory of PatientsActivity.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.dorretro.core.ui.contracts.AddPatientContractNavigator

@StabilityInferred(parameters = 0)
class AddPatientContractNavigatorImpl: AddPatientContractNavigator {
    override fun buildAddPatientIntent(
        context: Context,
        startFlow: StartFlow,
    ): Intent {
        // The caller's startFlow is passed along, and the third argument is always false.
        return PatientsActivity.createMainStepIntent(context, startFlow, false)
    }
}
