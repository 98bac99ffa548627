/*
 * Turns a MyHealthRoute into an activity launch from the fragment's context. Patient routes start
 * PatientsActivity with a form, list or med card input, and the two diaries routes start
 * DiariesActivity without a simulated back stack. The when covers every subtype of the sealed
 * route, so a new route needs a branch here. Every branch except Diaries tags the launch with
 * StartFlow.TESTS, while Diaries forwards the start flow carried by the route.
 */
package ru.evlarex.dorretro.presentation.test

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardInput
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardTab
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesInput
import ru.dorretro.feature.diaries.select.SelectDiariesOnSavedNavigation

internal class MyHealthFragmentSetObserversClosure1x2(
  private val fragment: MyHealthFragment,
) : suspend (MyHealthRoute) -> Unit {
  override suspend fun invoke(route: MyHealthRoute) {
    when (route) {
      // AddPatient opens the patient form step and AllPatients opens the patient list; neither
      // passes any patient data.
      MyHealthRoute.AddPatient -> {
        PatientsActivity.start(
          fragment.requireContext(),
          PatientsInput.MainStepForm(
            startFlow = StartFlow.TESTS,
          ),
        )
      }

      MyHealthRoute.AllPatients -> {
        PatientsActivity.start(
          fragment.requireContext(),
          PatientsInput.PatientsList(
            startFlow = StartFlow.TESTS,
          ),
        )
      }

      is MyHealthRoute.MedCardDiaries -> {
        // Both med card routes build the same MedCardInput and differ only in initialTab. No diary
        // ids are preselected.
        val patient = route.patient
        PatientsActivity.start(
          fragment.requireContext(),
          PatientsInput.MedCard(
            startFlow = StartFlow.TESTS,
            medCardInput = MedCardInput(
              patientId = patient.id,
              healthTrackerId = patient.healthTrackerId,
              startFlow = StartFlow.TESTS,
              initialTab = MedCardTab.Diaries,
              chosenDiariesIds = null,
            ),
          ),
        )
      }

      is MyHealthRoute.MedCardPatientDetail -> {
        val patient = route.patient
        PatientsActivity.start(
          fragment.requireContext(),
          PatientsInput.MedCard(
            startFlow = StartFlow.TESTS,
            medCardInput = MedCardInput(
              patientId = patient.id,
              healthTrackerId = patient.healthTrackerId,
              startFlow = StartFlow.TESTS,
              initialTab = MedCardTab.PatientDetail,
              chosenDiariesIds = null,
            ),
          ),
        )
      }

      is MyHealthRoute.Diaries -> {
        // A missing healthTrackerId decides the destination. With an id, the given diary opens in
        // its tabs. With null, the diary selection screen opens with no tracker id, and
        // route.diary is not used.
        val diaryPatientId = route.patient.healthTrackerId
        val initialDestination = if (diaryPatientId != null) {
          DiariesDestination.DiaryTabs(
            healthTrackerId = diaryPatientId,
            diaryId = route.diary.id,
            diaryName = route.diary.name,
            startFlow = route.startFlow,
          )
        } else {
          DiariesDestination.SelectDiaries(
            healthTrackerId = null,
            startFlow = route.startFlow,
          )
        }
        // No back stack is simulated for any diaries launch from this screen.
        DiariesActivity.start(
          context = fragment.requireContext(),
          input = DiariesInput(
            startDestination = initialDestination,
            simulateBackStack = false,
          ),
        )
      }

      is MyHealthRoute.SelectDiaries -> {
        // Example: a patient with a birthday date but null gender gets a null healthTrackerId in
        // SelectDiaries, while onSavedNavigation still carries patient.id in MedCardDiaries.
        val patient = route.patient
        // The patient id is passed on only when birthday and gender are both filled in
        val hasMedCard = patient.birthday.date != null &&
          patient.gender != null
        DiariesActivity.start(
          context = fragment.requireContext(),
          input = DiariesInput(
            startDestination = DiariesDestination.SelectDiaries(
              healthTrackerId = patient.healthTrackerId.takeIf { hasMedCard },
              startFlow = StartFlow.TESTS,
              onSavedNavigation = SelectDiariesOnSavedNavigation.MedCardDiaries(patient.id),
            ),
            simulateBackStack = false,
          ),
        )
      }
    }
  }
}
