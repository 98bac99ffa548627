/*
 * Copies loaded patients, medcard questions and answers, diseases and subscription into the view
 * model inside one mutable Compose snapshot. The writes become visible together only when the
 * snapshot is applied. If anything throws inside, the snapshot is disposed and the error rethrown,
 * so nothing is applied.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.compose.runtime.snapshots.Snapshot
import kotlin.math.max
import ru.evlarex.domain.patients.model.Disease
import ru.evlarex.domain.patients.model.Diseases
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse
import ru.evlarex.domain.telemed.model.MedCardQuestionsResponse
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.toUiModel
import ru.dorretro.core.ui.model.UiState

internal class PatientFormPersonalInfoViewModelLoadDataClosure(
  private val viewModel: PatientFormPersonalInfoViewModel,
) : suspend (
  List<Patient>,
  MedCardQuestionsResponse,
  MedCardAnswersResponse,
  Diseases,
  ExtendedSubscription?,
) -> Unit {

  override suspend fun invoke(
    patients: List<Patient>,
    questions: MedCardQuestionsResponse,
    answers: MedCardAnswersResponse,
    diseases: Diseases,
    subscription: ExtendedSubscription?,
  ) {
    val bookingSnapshot = Snapshot.takeMutableSnapshot()
    try {
      bookingSnapshot.enter {
        // first throws NoSuchElementException when no patient in the list has the view model's
        // patientId.
        val patient = patients.first { it.id == viewModel.patientId }
        viewModel.apply {
          // A new patient is left out of the count: 3 patients with isPatientNew true give 2,
          // otherwise 3.
          patientCounter = when (input.isPatientNew) {
            true -> max(patients.size - 1, 0)
            else -> patients.size
          }
          // A null subscription counts as inactive, giving false.
          isSaveInProgress = subscription?.isActive ?: false
          this.patient = patient

          fun isContains(disease: Disease) = patient.diseases.any { disease.id == it.id }
          val patientCategories = questions.categories.map { it.toUiModel() }
          val patientAnswers = answers.answers.map { it.toUiModel() }
          // Only diseases whose id matches one of the patient's diseases are kept, in the order of
          // the full lists.
          val patientChronicTop = diseases.chronic
            .filter(::isContains)
            .map { it.toUiModel() }
          val patientHereditary = diseases.hereditary
            .filter(::isContains)
            .map { it.toUiModel() }

          state.loadCategories(patientCategories, patientAnswers, patientChronicTop, patientHereditary)
          state._uiState.value = UiState.Content(data = Unit)
        }
      }
    } catch (e: Throwable) {
      // the snapshot is only released here when the update inside it failed
      bookingSnapshot.dispose()
      throw e
    }
    // Applied only after the whole update succeeded, then released.
    try {
      // check() throws if applying the snapshot failed; the finally block still disposes it.
      bookingSnapshot.apply().check()
    } finally {
      bookingSnapshot.dispose()
    }
  }
}
