/*
 * Holds one workplace record as Gson parses it from JSON. It links a clinic and a doctor with the
 * services, prices and specialties offered there, plus the booking and calling flags.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.workplace.model.WorkplaceServiceDto

/**
 * Every property is nullable, so a JSON key missing from the response, as named by its
 * SerializedName, leaves that value null. Code that reads this class must supply its own defaults,
 * the way toClinic does for ClinicDto.
 */
data class ClinicWorkplaceDto(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("clinic")
  val clinic: ClinicDto?,
  @SerializedName("services")
  val services: List<WorkplaceServiceDto>?,
  @SerializedName("prices")
  val prices: List<PriceDto>?,
  @SerializedName("specialties")
  val specialties: List<SpecialtyDto>?,
  @SerializedName("is_cabinet")
  val isCabinet: Boolean?,
  @SerializedName("rta_id")
  val rtaId: String?,
  @SerializedName("has_rta")
  val hasRta: Boolean?,
  @SerializedName("has_sign_btn")
  val hasSignBtn: Boolean?,
  @SerializedName("has_call_btn")
  val hasCallBtn: Boolean?,
  @SerializedName("price_from")
  val priceFrom: String?,
  @SerializedName("doctor")
  val doctor: DoctorDto?,
  @SerializedName("workplaces_total")
  val workplacesTotal: Int?,
  @SerializedName("is_ro_rta")
  val isReadOnlyRta: Boolean?,
  @SerializedName("appointment_button")
  val appointmentButton: AppointmentButtonDto?,
)
