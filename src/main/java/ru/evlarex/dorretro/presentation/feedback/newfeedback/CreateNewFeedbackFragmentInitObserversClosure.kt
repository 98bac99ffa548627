/*
 * Suspend callback that writes each received clinic name into the fragment's clinic-name text
 * view, and throws if the binding is already null.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.dorretro.core.ui.extensions.setTextIfChanged

internal class CreateNewFeedbackFragmentInitObserversClosure(
  val fragment: CreateNewFeedbackFragment,
) : suspend (String) -> Unit {
  override suspend fun invoke(clinicName: String) {
    fragment.binding!!.textClinicName.setTextIfChanged(clinicName)
  }
}
