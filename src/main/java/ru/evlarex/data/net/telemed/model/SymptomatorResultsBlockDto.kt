/*
 * Holds one Gson-mapped results block with its type, title and highlight text, each left null when
 * absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SymptomatorResultsBlockDto(
    @SerializedName("type") var type: SymptomatorResultsBlockTypeDto?,
    @SerializedName("title") var title: String?,
    @SerializedName("highlight") var highlight: String?,
)
