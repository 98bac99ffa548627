package ru.evlarex.domain.userfeedback.model

import ru.evlarex.domain.analytics.models.StartFlow

/**
 * Text is nullable here, as UserFeedbackDataSource.changeResponse takes it.
 */
data class EditFeedbackPayload(
    val responseId: Int,
    val rating: Int,
    val text: String?,
    val serviceId: Int?,
    val clinicId: Int?,
    val doctorId: Int?,
    val startFlow: StartFlow?,
    val hasAppointment: Boolean,
)
