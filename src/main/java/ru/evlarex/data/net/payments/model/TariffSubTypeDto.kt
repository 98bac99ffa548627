/*
 * Tariff subtype read from JSON, each constant matched to the lowercase string in its annotation.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

enum class TariffSubTypeDto {
    @SerializedName("one_time") ONE_TIME,
    @SerializedName("limitation") LIMITATION,
    @SerializedName("default") DEFAULT
}
