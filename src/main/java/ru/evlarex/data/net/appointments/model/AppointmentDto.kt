/*
 * Holds one appointment as Gson reads it from JSON, with each `SerializedName` tying a property to
 * its snake_case key. Every property is nullable and starts as null, and Gson fills the read-only
 * properties by reflection, so a value stays null only when the key is missing or holds null. The
 * domain mapper later turns these nulls into defaults. `getPatientFullName` builds a display name
 * from the nested patient, falling back to `userName`. Equality, hashing and `toString` are
 * written by hand over the same fields in the same order.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.ClinicDto
import ru.evlarex.data.net.common.model.DoctorDto
import ru.evlarex.data.net.common.model.IdWithNameDto

/**
 * This is a plain class, not a data class, so a new property is left out of `equals`, `hashCode`
 * and `toString` until it is added to all three by hand.
 */
public class AppointmentDto {
  @SerializedName("clinic")
  public val clinic: ClinicDto? = null

  @SerializedName("created_at")
  public val createdAt: String? = null

  @SerializedName("discount_percent")
  public val discountPercent: Int? = null

  @SerializedName("doctor")
  public val doctor: DoctorDto? = null

  @SerializedName("id")
  public val id: Int? = null

  @SerializedName("is_canceled")
  public val isCanceled: Boolean? = null

  @SerializedName("is_double")
  public val isDouble: Boolean? = null

  @SerializedName("points")
  public val points: Int? = null

  /**
   * The price stays as the server's text and is passed on unchanged by the mapper, with no parsing
   * into a number.
   */
  @SerializedName("price")
  public val price: String? = null

  @SerializedName("price_old")
  public val priceOld: String? = null

  @SerializedName("promotion")
  public val promotion: IdWithNameDto? = null

  @SerializedName("repeat_clinic_sign")
  public val repeatClinicSign: Boolean? = null

  @SerializedName("repeat_doctor_sign")
  public val repeatDoctorSign: Boolean? = null

  @SerializedName("service")
  public val service: AppointmentServiceDto? = null

  /**
   * This and `createdAt` are raw strings. The mapper parses them with `AppDateTime.parse` only
   * when they are non-null.
   */
  @SerializedName("target_time")
  public val targetTime: String? = null

  @SerializedName("is_actual")
  public val isActual: Boolean? = null

  @SerializedName("user_name")
  public val userName: String? = null

  @SerializedName("is_doctor_appointment")
  public val isDoctorAppointment: Boolean? = null

  /**
   * The mapper passes this raw value through `RtaId.normalizeOrNull` instead of using it directly.
   */
  @SerializedName("rta_id")
  public val rtaId: String? = null

  @SerializedName("patient")
  public val patient: AppointmentPatientDto? = null

  @SerializedName("is_rta_sign")
  public val isRtaSign: Boolean? = null

  @SerializedName("is_btn_sign")
  public val isBtnSign: Boolean? = null

  @SerializedName("is_call_sign")
  public val isCallSign: Boolean? = null

  @SerializedName("is_app_sign")
  public val isAppSign: Boolean? = null

  /**
   * Unlike the other flags, a missing value maps to true in the domain model. Only an explicit
   * true here lets the mapper keep `canBeCancelled`.
   */
  @SerializedName("is_appointment")
  public val isAppointment: Boolean? = null

  @SerializedName("files_total")
  public val filesTotal: Int? = null

  @SerializedName("notes_total")
  public val notesTotal: Int? = null

  @SerializedName("status")
  public val status: AppointmentStatusDto? = null

  @SerializedName("can_be_cancelled")
  public val canBeCancelled: Boolean? = null

  @SerializedName("note")
  public val note: String? = null

  @SerializedName("polyclinic_info")
  public val polyclinicInfo: AppointmentPolyInfoDto? = null

  @SerializedName("is_analysis")
  public val isAnalysis: Boolean? = null

  @SerializedName("is_processed_ai")
  public val isProcessedAi: Boolean? = null

  /** Patient's non-blank name parts joined by spaces, or [userName] when there are none. */
  public fun getPatientFullName(): String? {
    // If `patient` is null, the block is skipped and the elvis gives "", which sends the method to
    // the `userName` fallback.
    val maybeFullName = patient?.run {
      // Null parts become "" so that the blank filter drops them together with whitespace-only
      // parts. For example, last "A", first null and second " " give "A", with no stray spaces.
      val last = lastName ?: ""
      val first = firstName ?: ""
      val second = secondName ?: ""
      listOf(last, first, second).filter(String::isNotBlank).joinToString(" ")
    } ?: ""
    // The result is blank when there is no patient or every name part is blank. In that case it
    // returns `userName`, which may itself be null, so callers can get null.
    return maybeFullName.ifBlank { userName }
  }

  public override fun toString(): String =
      "AppointmentDto(clinic=$clinic, createdAt=$createdAt, discountPercent=$discountPercent, doctor=$doctor, id=$id, isCanceled=$isCanceled, isDouble=$isDouble, points=$points, price=$price, priceOld=$priceOld, promotion=$promotion, repeatClinicSign=$repeatClinicSign, repeatDoctorSign=$repeatDoctorSign, service=$service, targetTime=$targetTime, isActual=$isActual, userName=$userName, isDoctorAppointment=$isDoctorAppointment, rtaId=$rtaId, patient=$patient, isRtaSign=$isRtaSign, isBtnSign=$isBtnSign, isCallSign=$isCallSign, isAppSign=$isAppSign, isAppointment=$isAppointment, filesTotal=$filesTotal, notesTotal=$notesTotal, status=$status, canBeCancelled=$canBeCancelled, note=$note, polyclinicInfo=$polyclinicInfo, isAnalysis=$isAnalysis, isProcessedAi=$isProcessedAi)"

  /**
   * The fields are folded in declaration order with multiplier 31, and a null field adds 0. Int
   * overflow simply wraps. The field set must match `equals`, so that equal objects hash alike.
   */
  public override fun hashCode(): Int {
    var result = clinic?.hashCode() ?: 0
    result = result * 31 + (createdAt?.hashCode() ?: 0)
    result = result * 31 + (discountPercent?.hashCode() ?: 0)
    result = result * 31 + (doctor?.hashCode() ?: 0)
    result = result * 31 + (id?.hashCode() ?: 0)
    result = result * 31 + (isCanceled?.hashCode() ?: 0)
    result = result * 31 + (isDouble?.hashCode() ?: 0)
    result = result * 31 + (points?.hashCode() ?: 0)
    result = result * 31 + (price?.hashCode() ?: 0)
    result = result * 31 + (priceOld?.hashCode() ?: 0)
    result = result * 31 + (promotion?.hashCode() ?: 0)
    result = result * 31 + (repeatClinicSign?.hashCode() ?: 0)
    result = result * 31 + (repeatDoctorSign?.hashCode() ?: 0)
    result = result * 31 + (service?.hashCode() ?: 0)
    result = result * 31 + (targetTime?.hashCode() ?: 0)
    result = result * 31 + (isActual?.hashCode() ?: 0)
    result = result * 31 + (userName?.hashCode() ?: 0)
    result = result * 31 + (isDoctorAppointment?.hashCode() ?: 0)
    result = result * 31 + (rtaId?.hashCode() ?: 0)
    result = result * 31 + (patient?.hashCode() ?: 0)
    result = result * 31 + (isRtaSign?.hashCode() ?: 0)
    result = result * 31 + (isBtnSign?.hashCode() ?: 0)
    result = result * 31 + (isCallSign?.hashCode() ?: 0)
    result = result * 31 + (isAppSign?.hashCode() ?: 0)
    result = result * 31 + (isAppointment?.hashCode() ?: 0)
    result = result * 31 + (filesTotal?.hashCode() ?: 0)
    result = result * 31 + (notesTotal?.hashCode() ?: 0)
    result = result * 31 + (status?.hashCode() ?: 0)
    result = result * 31 + (canBeCancelled?.hashCode() ?: 0)
    result = result * 31 + (note?.hashCode() ?: 0)
    result = result * 31 + (polyclinicInfo?.hashCode() ?: 0)
    result = result * 31 + (isAnalysis?.hashCode() ?: 0)
    result = result * 31 + (isProcessedAi?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested DTOs such as `clinic`, `patient` and `status` are compared through their own `equals`.
   * Two nulls count as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppointmentDto) return false
    if (clinic != other.clinic) return false
    if (createdAt != other.createdAt) return false
    if (discountPercent != other.discountPercent) return false
    if (doctor != other.doctor) return false
    if (id != other.id) return false
    if (isCanceled != other.isCanceled) return false
    if (isDouble != other.isDouble) return false
    if (points != other.points) return false
    if (price != other.price) return false
    if (priceOld != other.priceOld) return false
    if (promotion != other.promotion) return false
    if (repeatClinicSign != other.repeatClinicSign) return false
    if (repeatDoctorSign != other.repeatDoctorSign) return false
    if (service != other.service) return false
    if (targetTime != other.targetTime) return false
    if (isActual != other.isActual) return false
    if (userName != other.userName) return false
    if (isDoctorAppointment != other.isDoctorAppointment) return false
    if (rtaId != other.rtaId) return false
    if (patient != other.patient) return false
    if (isRtaSign != other.isRtaSign) return false
    if (isBtnSign != other.isBtnSign) return false
    if (isCallSign != other.isCallSign) return false
    if (isAppSign != other.isAppSign) return false
    if (isAppointment != other.isAppointment) return false
    if (filesTotal != other.filesTotal) return false
    if (notesTotal != other.notesTotal) return false
    if (status != other.status) return false
    if (canBeCancelled != other.canBeCancelled) return false
    if (note != other.note) return false
    if (polyclinicInfo != other.polyclinicInfo) return false
    if (isAnalysis != other.isAnalysis) return false
    if (isProcessedAi != other.isProcessedAi) return false
    return true
  }
}
