/*
 * Holds a deep link URL and an optional landing page given at construction, and has no behaviour
 * of its own.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.onboarding.model.LandingPage

internal class AddPhoneFlowViewModel(
  val deepLinkUrl: String,
  val landingPage: LandingPage?
) : ViewModel() {
}
