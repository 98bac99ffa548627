/*
 * Gson unwraps the single rubric object held under the rubric key.
 */
package ru.evlarex.data.net.library.model

import com.google.gson.annotations.SerializedName

data class BlogRubricResponse(
    @SerializedName(value = "rubric")
    val rubric: RubricDto,
)
