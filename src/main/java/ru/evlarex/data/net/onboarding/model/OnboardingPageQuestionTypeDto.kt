/*
 * Enumerates the input kinds that a question's type field may name in JSON.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

enum class OnboardingPageQuestionTypeDto {
    @SerializedName("string")
    STRING,

    @SerializedName("select")
    SELECT,

    @SerializedName("date")
    DATE,

    @SerializedName("radio")
    RADIO,

    @SerializedName("placement")
    PLACEMENT,

    @SerializedName("single_tag")
    SINGLE_TAG,

    @SerializedName("email")
    EMAIL,

    @SerializedName("multiple_tag")
    MULTIPLE_TAG,

    @SerializedName("checkbox")
    CHECKBOX,

    @SerializedName("number")
    NUMBER,
}
