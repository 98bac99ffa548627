package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * @property tariff Тариф. Подробнее [см][TariffDto]
 */
data class TariffResponseDto(
    @SerializedName("tariff") val tariff: TariffDto?
)
