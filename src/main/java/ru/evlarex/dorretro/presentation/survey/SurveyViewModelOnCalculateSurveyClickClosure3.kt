/*
 * Stores the created profile's uuid and id in the view model's state. A stored profileId makes the
 * load handler skip profile creation.
 */
package ru.evlarex.dorretro.presentation.survey

import ru.evlarex.domain.survey.model.SurveyProfileResult

internal class SurveyViewModelOnCalculateSurveyClickClosure3(
  private val viewModel: SurveyViewModel
) : suspend (SurveyProfileResult) -> Unit {

  override suspend fun invoke(profile: SurveyProfileResult) {
    viewModel.state.profileUuid.value = profile.profileUuid
    viewModel.state.profileId.value = profile.id
  }
}
