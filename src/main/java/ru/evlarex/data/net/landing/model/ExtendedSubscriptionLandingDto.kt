/*
 * Gson payload of the extended-subscription landing, carrying only its title.
 */
package ru.evlarex.data.net.landing.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExtendedSubscriptionLandingDto(
    @SerializedName("title") val title: String
)
