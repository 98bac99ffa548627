package ru.evlarex.dorretro.presentation.clinic.doctors

import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.IdWithName

/**
 * One-off requests of the clinic's doctors tab that the fragment answers with a tooltip sheet.
 */
sealed interface ClinicEvent {

    data class ShowTopics(val topics: List<ConsultationTopic>) : ClinicEvent

    data class ShowApproaches(val approaches: List<IdWithName>) : ClinicEvent

    data object ShowOnlineConsultationTooltip : ClinicEvent
}
