/*
 * Turns a loaded symptomator profile into a start destination and navigates there. If the view
 * model finds symptoms related to the profile's, the flow starts on the related step. Otherwise
 * questions are created and it starts on them. The category action picks the symptomator type, and
 * everything is packed into SymptomatorMainInput for navigation.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorStartDestination
import ru.dorretro.feature.telemed.symptomator.questions.model.toQuestionUiModels
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel

internal class PatientFormPersonalInfoViewModelGetSymptomatorDataClosure2(
    private val viewModel: PatientFormPersonalInfoViewModel,
    private val category: NavigatorCategoryData,
    private val sourceId: Int,
) : suspend (SymptomatorProfile) -> Unit {

    override suspend fun invoke(profile: SymptomatorProfile) {
        // The lookup uses the ids of every symptom on the profile plus the profile id; an empty
        // result selects the questions branch.
        val relatedSymptoms = viewModel.getRelatedSymptoms(profile.symptoms.map { it.id }, profile.id)

        // SymptomatorStartDestination
        val destination = if (relatedSymptoms.isNotEmpty()) {
            // The category's hidden symptom, when present, becomes the only preselected symptom;
            // listOfNotNull gives an empty list when it is null.
            SymptomatorStartDestination.Related(
                symptomatorProfileId = profile.id,
                symptoms = listOfNotNull(category.hiddenSymptom?.toExistingUiModel()),
                additionalSymptoms = emptyList(),
                relatedSymptoms = ArrayList(relatedSymptoms.map { it.toExistingUiModel() }),
                draftId = sourceId,
            )
        } else {
            // Questions are created only here, so a profile with related symptoms never triggers
            // this call.
            val questions = viewModel.createSymptomatorQuestions(profile.id, category.hiddenSymptom?.id)
            SymptomatorStartDestination.Questions(
                symptomatorQuestions = ArrayList(questions.toQuestionUiModels(isEmergency = questions.isEmergency)),
                approximateTime = questions.approximateTime,
                symptomatorProfileId = profile.id,
                draftId = sourceId,
                questionId = questions.firstUnansweredProfileQuestionId,
                symptomId = questions.firstUnansweredProfileSymptomId,
                uploadRules = questions.uploadRules,
            )
        }

        // Throws IllegalStateException when the category action maps to no symptomator type; by
        // then the view model calls above have already run and no navigation happens.
        val symptomatorType = checkNotNull(
            SymptomatorType.fromNavigatorAction(category.action),
        ) { "Symptomator can't be opened with navigation.action=${category.action}" }

        val input = SymptomatorMainInput(
            patientId = viewModel.patientId,
            isPatientNew = viewModel.input.isPatientNew,
            startFlow = StartFlow.NONE,
            symptomatorType = symptomatorType,
            source = SymptomatorSource.Telemed(sourceId, category.id),
            destination = destination,
        )

        viewModel.navigate(PatientFormPersonalInfoRoute.Symptomator(input = input))
    }
}
