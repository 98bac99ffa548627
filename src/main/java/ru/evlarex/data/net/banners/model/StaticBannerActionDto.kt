/*
 * Gson model of a banner action's tariff target. It holds a numeric id, a uuid string and an
 * optional extension, each null when its key is absent.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.payments.model.ExtendedTariffExtensionDto

data class StaticBannerActionDto(
    @SerializedName("tariff_id")
    val tariffId: Int?,
    @SerializedName("tariff_uuid")
    val tariffUuid: String?,
    @SerializedName("extension")
    val extension: ExtendedTariffExtensionDto?,
)
