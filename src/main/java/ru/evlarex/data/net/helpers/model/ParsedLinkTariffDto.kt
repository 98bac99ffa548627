/*
 * Gson model of a link's tariff, made of an interval code and an integer period.
 */
package ru.evlarex.data.net.helpers.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.payments.model.TariffIntervalDto

/**
 * If either part is null, toParsedLinkParameters drops the whole tariff.
 */
data class ParsedLinkTariffDto(
  @SerializedName("interval") val interval: TariffIntervalDto?,
  @SerializedName("period") val period: Int?,
)
