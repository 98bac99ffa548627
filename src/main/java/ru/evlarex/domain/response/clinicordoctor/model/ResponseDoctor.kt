package ru.evlarex.domain.response.clinicordoctor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.Specialty

/**
 * Represents a doctor associated with a response.
 *
 * @property id ID of the doctor.
 * @property name Name of the doctor.
 * @property photo Photo of the doctor.
 * @property specialties List of specialties of the doctor.
 * @property gender Gender of the doctor.
 */
@Parcelize
data class ResponseDoctor(
    val id: Int?,
    val name: String?,
    val photo: String?,
    val specialties: ArrayList<Specialty>?,
    val gender: Gender?,
) : Parcelable
