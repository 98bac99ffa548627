/*
 * Suspend observer that puts each doctor-error value, including null, on the etLayoutDoctorName
 * field.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

internal class CreateNewFeedbackFragmentInitObserversClosure6(
  val fragment: CreateNewFeedbackFragment,
) : suspend (String?) -> Unit {
  override suspend fun invoke(doctorError: String?) {
    fragment.binding!!.etLayoutDoctorName.error = doctorError
  }
}
