/*
 * Suspend callback that pushes each response text into the editResponse field through
 * setTextIfChanged, and needs a non-null binding.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.dorretro.core.ui.extensions.setTextIfChanged

internal class CreateNewFeedbackFragmentInitObserversClosure5(
  val fragment: CreateNewFeedbackFragment,
) : suspend (String) -> Unit {
  override suspend fun invoke(responseText: String) {
    fragment.binding!!.editResponse.setTextIfChanged(responseText)
  }
}
