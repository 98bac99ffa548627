/*
 * Gathers every section listener and the screen-level callbacks into one interface, so a single
 * implementation can serve all sections; SurveyResultsStateImpl both delegates to it and passes it
 * to each section state. The @Immutable annotation lets Compose treat the listener as unchanging
 * between recompositions.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.survey.results.sections.related.RelatedSurveysListener
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500Listener
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsListener
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerListener
import ru.dorretro.core.ui.compose.component.sections.reviews.ResponsesSectionListener
import ru.dorretro.core.ui.compose.component.sections.services.ServicesBlockListener

@Immutable
interface SurveyResultsUiListener :
  ResponsesSectionListener,
  ServicesBlockListener,
  Banner500Listener,
  RelatedSurveysListener,
  TelemedDoctorsListener,
  PromocodeAnswerBannerListener {

  fun onBack()

  fun onBackToTests()

  fun onClose()

  fun onRetry()

  fun onTelemedShown()

  fun onDismiss()

  fun onTalkToDoctorBtnClick()
}
