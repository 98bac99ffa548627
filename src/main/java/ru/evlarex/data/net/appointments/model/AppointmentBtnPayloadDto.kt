/*
 * Carries the appointment request body that Gson serializes. Each property is bound to a JSON key
 * by SerializedName, and the listing parameters are nested as ListingParamsDto.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

/**
 * Only phone and clinicId are non-null, so every instance carries both. The workplace id uses the
 * camelCase key workplaceId while the other keys are snake_case, so renaming it changes the JSON.
 */
data class AppointmentBtnPayloadDto(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("second_name") val secondName: String?,
    @SerializedName("phone") val phone: String,
    @SerializedName("clinic_id") val clinicId: Int,
    @SerializedName("service_id") val serviceId: Int?,
    @SerializedName("specialty_id") val specialtyId: Int?,
    @SerializedName("specialty_age") val specialtyAge: String?,
    @SerializedName("doctor_id") val doctorId: Int?,
    @SerializedName("promotion_id") val promotionId: Int?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("parent_appointment_id") val parentAppointmentId: Int?,
    @SerializedName("patient_id") val patientId: Int?,
    @SerializedName("clinic_price_id") val clinicPriceId: Int?,
    @SerializedName("workplace_price_id") val workplacePriceId: Int?,
    @SerializedName("workplaceId") val workplaceId: Int?,
    @SerializedName("app_visit") val appVisit: Int?,
    @SerializedName("listing_params") val listingParams: ListingParamsDto?,
)
