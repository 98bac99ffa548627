/*
 * Holds one survey tag as Gson reads it from JSON; every field is nullable with a null default, so
 * a missing key leaves its field null.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

public data class SurveyTagDto(
    @SerializedName("id")
    public var id: Int? = null,
    @SerializedName("name")
    public var name: String? = null,
    @SerializedName("sort")
    public var sort: Int? = null,
    @SerializedName("surveys_count")
    public var surveysCount: Int? = null,
)
