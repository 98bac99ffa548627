/*
 * Describes an appointment request body as a Gson data class, with each property bound to its
 * snake_case JSON key by @SerializedName. It carries clinic, doctor, workplace and price ids, the
 * chosen date, time and timezone, the patient's contact details and visit flags. Listing
 * parameters are nested as a separate object.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiGender

/**
 * transactionId is the only property declared non-null, so it must always be supplied; every other
 * field may be null. Gender, recall and secondVisit take their JSON form from ApiGender and
 * ApiBoolean rather than from plain strings.
 */
data class AppointmentRtaPayloadDto(
  @SerializedName("clinic_id") val clinicId: Int?,
  @SerializedName("doctor_id") val doctorId: Int?,
  @SerializedName("workplace_id") val workplaceId: Int?,
  @SerializedName("clinic_price_id") val clinicPriceId: Int?,
  @SerializedName("workplace_price_id") val workplacePriceId: Int?,
  @SerializedName("user_timezone") val userTimezone: String?,
  @SerializedName("transaction_id") val transactionId: String,
  @SerializedName("date_time") val dateTime: String?,
  @SerializedName("rta_id") val rtaId: String?,
  @SerializedName("first_name") val firstName: String?,
  @SerializedName("last_name") val lastName: String?,
  @SerializedName("second_name") val secondName: String?,
  @SerializedName("phone") val phone: String?,
  @SerializedName("email") val email: String?,
  @SerializedName("gender") val gender: ApiGender?,
  @SerializedName("birthday") val birthday: String?,
  @SerializedName("comment") val comment: String?,
  @SerializedName("address") val address: String?,
  @SerializedName("contact_person") val contactPerson: String?,
  @SerializedName("recall") val recall: ApiBoolean?,
  @SerializedName("payment") val payment: String?,
  @SerializedName("second_visit") val secondVisit: ApiBoolean?,
  @SerializedName("service_id") val serviceId: Int?,
  @SerializedName("patient_id") val patientId: Int?,
  @SerializedName("parent_appointment_id") val parentAppointmentId: Int?,
  @SerializedName("specialty_id") val specialtyId: Int?,
  @SerializedName("specialty_age") val specialtyAge: String?,
  @SerializedName("app_visit") val appVisit: Int?,
  @SerializedName("listing_params") val listingParams: ListingParamsDto?
)
