/*
 * Parcelable doctor search criteria, tagged with the DOCTORS source type through its SearchFilter
 * base.
 */
package ru.evlarex.domain.search.model

import java.util.ArrayList
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.SourceType

/**
 * Scalar criteria are nullable, while the approach and consultation-topic id lists are non-null
 * ArrayLists that may be empty.
 */
@Parcelize
data class DoctorSearchFilter(
    val clinicOwnType: ClinicOwnType?,
    val withAppointment: Boolean?,
    val whenFilter: WhenFilter?,
    val onlyHighRating: Boolean?,
    val doctorGender: Gender?,
    val onlineConsultation: OnlineConsultation?,
    val approachIds: ArrayList<Int>,
    val consultationTopicIds: ArrayList<Int>,
) : SearchFilter(SourceType.DOCTORS)
