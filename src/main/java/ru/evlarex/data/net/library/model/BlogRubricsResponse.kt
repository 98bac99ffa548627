/*
 * Gson reads the list of rubrics held under the rubrics key.
 */
package ru.evlarex.data.net.library.model

import com.google.gson.annotations.SerializedName

data class BlogRubricsResponse(
    @SerializedName(value = "rubrics")
    val rubrics: List<RubricDto>,
)
