/*
 * Suspend callback that writes each received doctor name into the textDocName view, and throws if
 * the binding is null.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.dorretro.core.ui.extensions.setTextIfChanged

internal class CreateNewFeedbackFragmentInitObserversClosure4(
  val fragment: CreateNewFeedbackFragment,
) : suspend (String) -> Unit {
  override suspend fun invoke(doctorName: String) {
    fragment.binding!!.textDocName.setTextIfChanged(doctorName)
  }
}
