/*
 * Acts as the downstream collector of the clinic mapping step, converting each value to
 * NewFeedbackParams.Clinic and suspending until the wrapped collector has taken it.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.core.ui.extensions.orNegativeOne

// Maps each received clinic to the feedback screen params and passes them downstream.
class NewFeedbackViewModelGetNewFeedbackParamsFlowInlinedMapClosure2x2<T>(
    val collector: FlowCollector<NewFeedbackParams.Clinic>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a Clinic; any other type throws ClassCastException here.
        val clinic = value as Clinic
        collector.emit(
            NewFeedbackParams.Clinic(
                id = clinic.id.orNegativeOne(),
                name = clinic.name,
                address = clinic.address,
            )
        )
    }
}
