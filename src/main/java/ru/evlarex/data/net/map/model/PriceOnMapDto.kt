/*
 * Holds one price entry that Gson builds from JSON, with each property bound to its snake_case key
 * by SerializedName. Every field is nullable, so a missing key leaves null.
 */
package ru.evlarex.data.net.map.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ExcludedServiceDto
import ru.evlarex.data.net.common.model.IdWithNameDto

/**
 * price and priceOld stay as text, while priceNum and discountPercent are integers; nothing here
 * converts between them.
 */
data class PriceOnMapDto(
    @SerializedName("service_id")
    val serviceId: Int?,
    @SerializedName("speciality_id")
    val specialityId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("price_old")
    val priceOld: String?,
    @SerializedName("discount_percent")
    val discountPercent: Int?,
    @SerializedName("should_show_price")
    val shouldShowPrice: Boolean?,
    @SerializedName("excluded_services")
    val excludedServiceDto: List<ExcludedServiceDto>?,
    @SerializedName("price_num")
    val priceNum: Int?,
    @SerializedName("is_min_price")
    val isMinPrice: Boolean?,
    @SerializedName("included_services")
    val includedServiceDto: List<IdWithNameDto>?,
    @SerializedName("is_checkup")
    val isCheckup: Boolean?
)
