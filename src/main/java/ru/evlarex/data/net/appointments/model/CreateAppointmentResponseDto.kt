/*
 * Holds the JSON reply to creating an appointment, which Gson maps through the SerializedName
 * keys. toCreateAppointmentResponse turns it into the domain CreateAppointmentResponse.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON stays null. The key is_ro_rta
 * fills isReadOnlyRta.
 */
data class CreateAppointmentResponseDto(
  @SerializedName("points")
  var points: Int? = null,
  @SerializedName("points_received")
  var pointsReceived: Int? = null,
  @SerializedName("suggest_save_patient")
  var suggestSavePatient: Boolean? = null,
  @SerializedName("suggest_recommendations")
  var suggestRecommendations: Boolean? = null,
  @SerializedName("recommendation_service_id")
  var recommendationServiceId: Int? = null,
  @SerializedName("id")
  var id: Int? = null,
  @SerializedName("prepare_service_info")
  var prepareServiceInfo: String? = null,
  @SerializedName("prepare_service_info_short")
  var prepareServiceInfoShort: String? = null,
  @SerializedName("is_analysis")
  var isAnalysis: Boolean? = null,
  @SerializedName("callback_time_text")
  var callbackTimeText: String? = null,
  @SerializedName("callback_from_text")
  var callbackFromText: String? = null,
  @SerializedName("is_ro_rta")
  var isReadOnlyRta: Boolean? = null,
  @SerializedName("is_auto_call")
  var isAutoCall: Boolean? = null,
)
