/*
 * Gson model for a named list of sub-services; either field may arrive null.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.IdWithNameDto

data class SubServices(
    @SerializedName("name")
    val name: String?,
    @SerializedName("items")
    val items: List<IdWithNameDto>?
)
