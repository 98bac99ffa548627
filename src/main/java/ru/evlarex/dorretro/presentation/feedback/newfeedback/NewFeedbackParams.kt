package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Gender

/**
 * Whom the new feedback is about: a doctor or a clinic, with what the feedback form shows of them.
 */
sealed class NewFeedbackParams : Parcelable {
    abstract val id: Int
    abstract val name: String

    @Parcelize
    data class Doctor(
        override val id: Int,
        override val name: String,
        val gender: Gender?,
        val picture: String?,
    ) : NewFeedbackParams()

    @Parcelize
    data class Clinic(
        override val id: Int,
        override val name: String,
        val address: String,
    ) : NewFeedbackParams()
}
