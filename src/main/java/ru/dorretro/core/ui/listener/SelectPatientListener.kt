/*
 * A callback for choosing a patient together with a StartFlow, or a StartFlow alone.
 */
package ru.dorretro.core.ui.listener

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.Patient

interface SelectPatientListener {
    fun onPatientSelected(patient: Patient, startFlow: StartFlow)

    fun onStartFlowSelected(startFlow: StartFlow)
}
