/*
 * Describes who the feedback is about, either a clinic or a doctor. Both carry the name and image
 * used in the header, plus one detail specific to that kind.
 */
package ru.dorretro.feature.feedback.edit.edit.model

import ru.evlarex.domain.common.model.Gender

internal sealed interface EditFeedbackEntity {
    val name: String
    val imageUrl: String?
    data class Clinic(
        override val imageUrl: String?,
        override val name: String,
        val address: String?,
    ) : EditFeedbackEntity
    data class Doctor(
        override val imageUrl: String?,
        override val name: String,
        val gender: Gender?,
    ) : EditFeedbackEntity
}
