/*
 * Suspend observer that switches the feedback form between editable and read-only, depending on
 * whether a response is present. It toggles the compose view, the indicator and the doctor field,
 * then recolours the send button and enables or disables it.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.core.view.isVisible
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.evlarex.dorretro.R

internal class CreateNewFeedbackFragmentInitObserversClosure11(
  val fragment: CreateNewFeedbackFragment,
) : suspend (Response?) -> Unit {
  // An existing response is shown in the compose view and locks the form.
  override suspend fun invoke(response: Response?) {
    val hasResponse: Boolean = response != null
    with(fragment.binding!!) {
      viewCompose.isVisible = hasResponse
      indicatorView.setIndicator(hasResponse)
      etLayoutDoctorName.isEnabled = !hasResponse
      val colorAttr: Int = if (hasResponse) {
        R.attr.colorButtonDisabled
      } else {
        R.attr.colorTextLink
      }
      // Resolves the chosen theme attribute to a colour through the fragment's context, so
      // requireContext throws if the fragment is detached.
      val backgroundColor: Int = fragment.requireContext().resolveAttributeData(colorAttr)
      btnSend.run {
        setBackgroundTint(backgroundColor)
        setIsEnabled(!hasResponse)
      }
    }
  }
}
