/*
 * Request body that carries one promo code under the key promocode.
 */
package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

data class PromocodeRequestBody(
    @SerializedName("promocode") val promocode: String,
)
