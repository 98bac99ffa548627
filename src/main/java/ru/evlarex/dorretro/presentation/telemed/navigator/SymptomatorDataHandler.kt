/*
 * Picks the first symptomator screen for a newly created profile and sends it to the fragment
 * through the view model. It asks for symptoms related to the profile's symptoms: any result leads
 * to the related-symptoms screen, and none leads to creating questions and the questions screen.
 * As built by NavigatorViewModel.getSymptomatorData, categoryId carries the draft id and
 * parentCategoryId carries the patient id.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorStartDestination
import ru.dorretro.feature.telemed.symptomator.questions.model.toQuestionUiModels
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel

internal class SymptomatorDataHandler(
    private val viewModel: NavigatorViewModel,
    private val categoryData: NavigatorCategoryData,
    private val categoryId: Int,
    private val parentCategoryId: Int?,
) {
    suspend fun handle(profile: SymptomatorProfile) {
        val relatedSymptoms =
            viewModel.getRelatedSymptoms(
                profile.symptoms.map { it.id },
                profile.id,
            )

        val destination =
            if (relatedSymptoms.isNotEmpty()) {
                // The category's hidden symptom becomes the only existing symptom; without one,
                // the list is empty.
                val symptomType = categoryData.hiddenSymptom?.toExistingUiModel()
                val existingSymptoms = symptomType?.let { listOf(it) } ?: emptyList()
                val relatedSymptomModels = relatedSymptoms.map { it.toExistingUiModel() }
                SymptomatorStartDestination.Related(
                    symptomatorProfileId = profile.id,
                    symptoms = existingSymptoms,
                    additionalSymptoms = emptyList(),
                    relatedSymptoms = ArrayList(relatedSymptomModels),
                    draftId = categoryId,
                )
            } else {
                // This second request runs only when no related symptoms came back. Any failure is
                // thrown out of handle and reaches the catch in getSymptomatorData.
                val questions = viewModel.createSymptomatorQuestions(
                    profileId = profile.id,
                    categoryId = parentCategoryId,
                )
                SymptomatorStartDestination.Questions(
                    symptomatorQuestions = ArrayList(questions.toQuestionUiModels(isEmergency = questions.isEmergency)),
                    approximateTime = questions.approximateTime,
                    symptomatorProfileId = profile.id,
                    draftId = categoryId,
                    questionId = questions.firstUnansweredProfileQuestionId,
                    symptomId = questions.firstUnansweredProfileSymptomId,
                    uploadRules = questions.uploadRules,
                )
            }

        // No event is sent if either request throws, since this line is reached only after the
        // destination is built.
        viewModel.sendEvent(
            NavigatorUiEvent.Symptomator(
                categoryId,
                parentCategoryId,
                categoryData,
                destination,
            ),
        )
    }
}
