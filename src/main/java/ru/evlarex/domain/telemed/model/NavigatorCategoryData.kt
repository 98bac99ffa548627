package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category of the symptom navigator with its subcategories; [action] tells what choosing it
 * leads to.
 */
@Parcelize
data class NavigatorCategoryData(
    val id: Int,
    val title: String,
    val description: String,
    val parentId: Int?,
    val imageUrl: String?,
    val action: TelemedNavigatorAction,
    val showPatientForm: Boolean,
    val showAnalysisReasonForm: Boolean,
    val hasSubject: Boolean,
    val children: List<NavigatorCategoryData>,
    val sortPatientsBy: String?,
    val sortPatientsOrder: Order?,
    val disableAdult: Boolean,
    val hiddenSymptom: SymptomatorSearchSuggest?,
) : Parcelable
