/*
 * Gson-mapped recommendation group holding a type name, its AppointmentServiceDto, a list of
 * RecommendationDto and a whom string, each null when its key is absent.
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName

data class TypeRecommendationDto(

		@SerializedName("appointment_service")
		val appointmentService: AppointmentServiceDto?,

		@SerializedName("recommendations")
		val recommendations: List<RecommendationDto>?,

		@SerializedName("type_name")
		val typeName: String?,

		@SerializedName("whom")
		val whom: String?
)
