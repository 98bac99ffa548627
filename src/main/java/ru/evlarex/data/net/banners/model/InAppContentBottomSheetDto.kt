/*
 * Gson model of the bottom-sheet content. The price stays a raw string and is null when absent.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppContentBottomSheetDto(
    @SerializedName("price")
    val price: String?,
)
