/*
 * Gson-mapped preview of a recommendation type with its code, display name, service and total
 * count, where absent JSON keys leave fields null.
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName

data class TypeRecommendationPreviewDto(

		@SerializedName("appointment_service")
		val appointmentService: AppointmentServiceDto?,

		@SerializedName("total")
		val total: Int?,

		@SerializedName("type")
		val type: String?,

		@SerializedName("type_name")
		val typeName: String?
)
