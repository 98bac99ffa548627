/*
 * Pairs a symptom suggestion with its list of questions, and either field may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SymptomatorSymptomQuestionDto(
    @SerializedName("symptom") var symptom: SymptomatorSearchSuggestDto?,
    @SerializedName("questions") var questions: List<SymptomatorQuestionDto>?,
)
