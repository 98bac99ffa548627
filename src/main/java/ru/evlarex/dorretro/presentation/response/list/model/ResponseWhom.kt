/*
 * Classifies whom a response concerns for the response list: a doctor, a clinic, the user's own
 * clinic, or only a source name when neither a doctor nor a clinic object is present.
 */
package ru.evlarex.dorretro.presentation.response.list.model

import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.response.clinicordoctor.model.ResponseClinic
import ru.evlarex.domain.response.clinicordoctor.model.ResponseDoctor

sealed class ResponseWhom {

    data class Clinic(val clinic: ResponseClinic) : ResponseWhom()

    data class UserClinic(val clinic: ResponseClinic) : ResponseWhom()

    data class Doctor(val doctor: ResponseDoctor) : ResponseWhom()

    data class NonExistent(val sourceName: String, val isDoctor: Boolean) : ResponseWhom()

    companion object {

        fun fromResponse(response: Response, isUser: Boolean): ResponseWhom? = response.run {
            // Checks run in order, so a doctor beats a clinic, and a clinic becomes UserClinic
            // when isUser is true. Blank names are skipped, and null comes back when nothing
            // matches.
            doctor?.let { Doctor(it) }
                ?: clinic?.takeIf { isUser }?.let(ResponseWhom::UserClinic)
                ?: clinic?.let(ResponseWhom::Clinic)
                ?: sourceDoctorName?.takeIf { it.isNotBlank() }?.let { NonExistent(it, true) }
                ?: sourceClinicName?.takeIf { it.isNotBlank() }?.let { NonExistent(it, false) }
        }
    }
}
