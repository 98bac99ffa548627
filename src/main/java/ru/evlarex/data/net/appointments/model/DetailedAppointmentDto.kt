/*
 * Holds the detailed data of one appointment as Gson reads it from JSON, mapped by the
 * @SerializedName keys. It covers the clinic, doctor, service, patient, prices, status, files and
 * many flags. Times and prices are kept as raw strings and are never parsed here. The only logic
 * is the derived patientFullName, which builds a display name from the patient's name parts or
 * falls back to userName.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ClinicDto
import ru.evlarex.data.net.common.model.DoctorDto
import ru.evlarex.data.net.common.model.IdWithNameDto
import ru.evlarex.data.net.doc.model.FileDto

/**
 * isDoctorAppointment is the only non-nullable flag. patientFullName keeps only the non-blank name
 * parts, in last, first, second order, and joins them with single spaces. For example, lastName
 * "Ivanov", firstName null and secondName "Petrovich" give "Ivanov Petrovich". A missing patient,
 * or a patient whose name parts are all blank, gives userName instead, which may itself be null.
 * The property is recomputed on every access and is not stored.
 */
data class DetailedAppointmentDto(
    @SerializedName("clinic") val clinic: ClinicDto?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("doctor") val doctor: DoctorDto?,
    @SerializedName("id") val id: Int?,
    @SerializedName("is_canceled") val isCanceled: Boolean?,
    @SerializedName("is_double") val isDouble: Boolean?,
    @SerializedName("points") val points: Int?,
    @SerializedName("price") val price: String?,
    @SerializedName("price_old") val priceOld: String?,
    @SerializedName("promotion") val promotion: IdWithNameDto?,
    @SerializedName("repeat_clinic_sign") val repeatClinicSign: Boolean?,
    @SerializedName("repeat_doctor_sign") val repeatDoctorSign: Boolean?,
    @SerializedName("service") val service: AppointmentServiceDto?,
    @SerializedName("target_time") val targetTime: String?,
    @SerializedName("is_actual") val isActual: Boolean?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("is_doctor_appointment") val isDoctorAppointment: Boolean,
    @SerializedName("rta_id") val rtaId: String?,
    @SerializedName("patient") val patient: AppointmentPatientDto?,
    @SerializedName("is_rta_sign") val isRtaSign: Boolean?,
    @SerializedName("is_btn_sign") val isBtnSign: Boolean?,
    @SerializedName("is_call_sign") val isCallSign: Boolean?,
    @SerializedName("is_app_sign") val isAppSign: Boolean?,
    @SerializedName("is_appointment") val isAppointment: Boolean?,
    @SerializedName("files_total") val filesTotal: Int?,
    @SerializedName("notes_total") val notesTotal: Int?,
    @SerializedName("files") val files: List<FileDto>?,
    @SerializedName("note") val note: String?,
    @SerializedName("status") val status: AppointmentStatusDto?,
    @SerializedName("can_be_cancelled") val canBeCancelled: Boolean?,
    @SerializedName("polyclinic_info") val polyclinicInfo: AppointmentPolyInfoDto?,
    @SerializedName("is_analysis") val isAnalysis: Boolean?,
    @SerializedName("is_processed_ai") val isProcessedAi: Boolean?,
) {
    // ФИО пациента через пробел; если оно пустое — имя пользователя
    val patientFullName: String?
        get() = patient
            ?.let { listOf(it.lastName, it.firstName, it.secondName) }
            ?.let { list ->
                list
                    .map { item -> item.orEmpty() }
                    .filter { it.isNotBlank() }
                    .joinToString(" ")
            }
            .orEmpty()
            .ifBlank { userName }
}
