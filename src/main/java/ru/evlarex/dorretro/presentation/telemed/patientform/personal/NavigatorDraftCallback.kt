package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import ru.evlarex.domain.telemed.model.NavigatorCategoryData

/**
 * Called with the id of the draft saved for a symptomator category of the navigator: opens the
 * symptomator for it. [kind] 0 starts the profile with the category's hidden symptom, 1 without.
 */
internal class NavigatorDraftCallback(
    private val viewModel: PatientFormPersonalInfoViewModel,
    private val category: NavigatorCategoryData,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(draftId: Int) {
        viewModel.getSymptomatorData(category, draftId, withHiddenSymptom = kind == 0)
    }
}
