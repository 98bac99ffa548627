/*
 * Maps each JSON "type" string of a question to a constant, such as "single" to SINGLE. The lookup
 * is exact, so case must match.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class SymptomatorQuestionTypeDto {

    @SerializedName("text")
    TEXT,

    @SerializedName("single")
    SINGLE,

    @SerializedName("multiple")
    MULTIPLE,

    @SerializedName("scale")
    SCALE,

    @SerializedName("slider")
    SLIDER,

    @SerializedName("multiple_tag")
    MULTIPLE_TAG,

    @SerializedName("survey")
    SURVEY,
}
