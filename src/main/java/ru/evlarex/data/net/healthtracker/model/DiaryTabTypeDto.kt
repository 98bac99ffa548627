/*
 * Lists the two tab kinds, which Gson reads from "add" and "measurements".
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

enum class DiaryTabTypeDto {
    @SerializedName("add")
    ADD,
    @SerializedName("measurements")
    MEASUREMENTS,
}
