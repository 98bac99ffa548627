/*
 * Describes one navigator category as Gson parses it. The children list holds nested categories of
 * this same type, which makes the structure a recursive tree. parentId refers to another category
 * by its id. Patient sorting uses a field name and an OrderDto.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so title and children can still be null at runtime
 * when their keys are missing.
 */
data class NavigatorCategoryDataDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon_url")
    val imageUrl: String?,
    @SerializedName("action")
    val action: NavigatorActionDto?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("show_patient_form")
    val showPatientForm: Boolean?,
    @SerializedName("show_analysis_reason_form")
    val showAnalysisReasonForm: Boolean?,
    @SerializedName("has_subject")
    val hasSubject: Boolean?,
    @SerializedName("children")
    val children: List<NavigatorCategoryDataDto>,
    @SerializedName("sort_by")
    val sortPatientsBy: String?,
    @SerializedName("sort_order")
    val sortPatientsOrder: OrderDto?,
    @SerializedName("disable_adult")
    val disableAdult: Boolean?,
    @SerializedName("hidden_symptom")
    val hiddenSymptom: SymptomatorSearchSuggestDto?
)
