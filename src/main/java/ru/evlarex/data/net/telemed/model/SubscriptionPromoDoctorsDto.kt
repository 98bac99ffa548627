/*
 * Gson-parsed wrapper for a nullable list of promoted doctor DTOs.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPromoDoctorsDto(
    @SerializedName("doctors")
    val doctors: List<SubscriptionPromoDoctorDto>?
)
