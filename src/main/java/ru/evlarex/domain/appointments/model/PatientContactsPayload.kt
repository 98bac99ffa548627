/*
 * Holds a patient's name parts, phone, gender and birthday, all nullable; @Parcelize generates the
 * Parcelable code so it can be passed between Android components.
 */
package ru.evlarex.domain.appointments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender

@Parcelize
data class PatientContactsPayload(
    val firstName: String?,
    val lastName: String?,
    val secondName: String?,
    val phone: String?,
    val gender: Gender?,
    val birthday: AppDate?
) : Parcelable {
    companion object
}
