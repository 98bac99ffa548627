/*
 * Report text with optional doctor and clinic ids.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class ReportDto private constructor(
    @SerializedName("doctor_id") val doctorId: Int?,
    @SerializedName("clinic_id") val clinicId: Int?,
    @SerializedName("text") val text: String
) {
    /**
     * Lets callers pass text first and forwards to the private constructor.
     */
    constructor(text: String, doctorId: Int?, clinicId: Int?) : this(doctorId, clinicId, text)
}
