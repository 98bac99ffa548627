/*
 * Defines the closed set of navigation targets for the personal info screen. Because the interface
 * is sealed, a when over it can be exhaustive without an else branch, and adding a variant makes
 * every such when handle it. Variants without data are data objects, so each has one instance and
 * prints its own name.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput

sealed interface PatientFormPersonalInfoRoute {
    data class Diseases(
        val input: DiseasesSelectInput,
    ) : PatientFormPersonalInfoRoute

    data class Examinations(
        val input: ExaminationsInput,
    ) : PatientFormPersonalInfoRoute

    data class ChooseOperator(
        val input: ChooseOperatorInput,
    ) : PatientFormPersonalInfoRoute

    /**
     * Accepts only the FromDraft subtype of TelemedChatInput.NewChat, so other chat inputs cannot
     * be routed here.
     */
    data class Chat(val input: TelemedChatInput.NewChat.FromDraft) : PatientFormPersonalInfoRoute

    data object Finish : PatientFormPersonalInfoRoute

    /**
     * The default makes BackToNavigator() equal to BackToNavigator(true); only an explicit false
     * differs.
     */
    data class BackToNavigator(val showPatientForm: Boolean = true) : PatientFormPersonalInfoRoute

    data object BackToPatients : PatientFormPersonalInfoRoute

    data object BackToExaminations : PatientFormPersonalInfoRoute

    data object Back : PatientFormPersonalInfoRoute

    data class PeakHours(
        val input: PeakHoursInput,
    ) : PatientFormPersonalInfoRoute

    data class Symptomator(
        val input: SymptomatorMainInput,
    ) : PatientFormPersonalInfoRoute

    /**
     * Carries the same ExaminationsInput type as Examinations, so the two routes are told apart by
     * their class, not by their payload.
     */
    data class PregnancyWeek(
        val examinationsInput: ExaminationsInput,
    ) : PatientFormPersonalInfoRoute

    data class SlowingWarning(
        val input: SlowingWarningInput,
    ) : PatientFormPersonalInfoRoute
}
