/*
 * Holds a chat draft update as a request body that Gson writes under the snake_case keys, with
 * every field nullable.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are private vals, but Gson reads fields by reflection, so they still serialize.
 * slotConnectTime is sent as a raw string.
 */
data class UpdateChatDraftRequestDto(
    @SerializedName("navigator_id")
    private val navigatorId: Int?,
    @SerializedName("patient_id")
    private val patientId: Int?,
    @SerializedName("subject")
    private val subject: String?,
    @SerializedName("analysis_reason")
    private val analysisReason: String?,
    @SerializedName("symptomator_profile_id")
    private val symptomatorProfileId: Int?,
    @SerializedName("operator_id")
    private val operatorId: Int?,
    @SerializedName("slot_connect_time")
    private val slotConnectTime: String?
)
