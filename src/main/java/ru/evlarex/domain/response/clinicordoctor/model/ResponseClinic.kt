package ru.evlarex.domain.response.clinicordoctor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a clinic associated with a response.
 *
 * @property id ID of the clinic.
 * @property name Name of the clinic.
 * @property photo Photo of the clinic.
 * @property address Address of the clinic.
 * @property isFilial Indicates if the clinic is a filial.
 */
@Parcelize
data class ResponseClinic(
    val id: Int?,
    val name: String?,
    val photo: String?,
    val address: String?,
    val isFilial: Boolean,
) : Parcelable
