/*
 * Converts navigator category trees between the Compose UI model and the domain
 * NavigatorCategoryData, in both directions and field by field. Each direction calls itself on
 * every child, so one call converts a whole subtree and keeps its shape and child order. Only the
 * hidden symptom needs its own mapping, and a null value stays null.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model

import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel

internal fun NavigatorCategoryUiModel.toNavigatorCategoryData(): NavigatorCategoryData {
    // Children map through this same function, so a leaf's empty list becomes an empty list. The
    // hidden symptom's six fields are copied into a new SymptomatorSearchSuggest.
    return NavigatorCategoryData(
        id = id,
        title = title,
        description = description,
        parentId = parentId,
        imageUrl = imageUrl,
        action = action,
        showPatientForm = showPatientForm,
        showAnalysisReasonForm = showAnalysisReasonForm,
        hasSubject = hasSubject,
        children = children.map { it.toNavigatorCategoryData() },
        sortPatientsBy = sortPatientsBy,
        sortPatientsOrder = sortPatientsOrder,
        disableAdult = disableAdult,
        hiddenSymptom = hiddenSymptom?.let { symptom ->
            SymptomatorSearchSuggest(
                id = symptom.id,
                name = symptom.name,
                searchSynonym = symptom.searchSynonym,
                label = symptom.label,
                isDefault = symptom.isDefault,
                isEmergency = symptom.isEmergency,
            )
        },
    )
}

internal fun NavigatorCategoryData.toNavigatorCategoryUiModel(): NavigatorCategoryUiModel {
    // Mirrors toNavigatorCategoryData, but here the hidden symptom goes back through
    // toExistingUiModel rather than a field-by-field copy.
    return NavigatorCategoryUiModel(
        id = id,
        title = title,
        description = description,
        parentId = parentId,
        imageUrl = imageUrl,
        action = action,
        showPatientForm = showPatientForm,
        showAnalysisReasonForm = showAnalysisReasonForm,
        hasSubject = hasSubject,
        children = children.map { it.toNavigatorCategoryUiModel() },
        sortPatientsBy = sortPatientsBy,
        sortPatientsOrder = sortPatientsOrder,
        disableAdult = disableAdult,
        hiddenSymptom = hiddenSymptom?.toExistingUiModel(),
    )
}
