/*
 * Carries one appointment's booking details as Gson reads them from JSON. These are the polyclinic
 * slot ids, times and room, then the clinic, speciality, service and doctor. A set of referral
 * fields follows, whose names can stand in for missing ones.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an instance can be built even when the server omits keys.
 * toPolyclinicInfo in this package then supplies defaults. Times and the room number stay as raw
 * strings.
 */
data class AppointmentPolyInfoDto(
  @SerializedName("poly_id") val polyId: Int?,
  @SerializedName("number") val number: String?,
  @SerializedName("resource_id") val resourceId: Int?,
  @SerializedName("place_id") val placeId: Int?,
  @SerializedName("reception_type_id") val receptionTypeId: Int?,
  @SerializedName("start_time") val startTime: String?,
  @SerializedName("end_time") val endTime: String?,
  @SerializedName("room_number") val roomNumber: String?,

  @SerializedName("clinic_id") val clinicId: Int?,
  @SerializedName("clinic_name") val clinicName: String?,
  @SerializedName("clinic_address") val clinicAddress: String?,

  @SerializedName("speciality_id") val specialityId: Int?,
  @SerializedName("speciality_name") val specialityName: String?,

  @SerializedName("service_id") val serviceId: Int?,
  @SerializedName("service_name") val serviceName: String?,

  @SerializedName("doctor_id") val doctorId: Int?,
  @SerializedName("doctor_first_name") val doctorFirstName: String?,
  @SerializedName("doctor_last_name") val doctorLastName: String?,
  @SerializedName("doctor_second_name") val doctorSecondName: String?,

  @SerializedName("referral_id") val referralId: Int?,
  @SerializedName("referral_clinic_name") val referralClinicName: String?,
  @SerializedName("referral_speciality_name") val referralSpecialityName: String?,
  @SerializedName("referral_doctor_name") val referralDoctorName: String?,
  @SerializedName("referral_procedure_name") val referralProcedureName: String?,
)
