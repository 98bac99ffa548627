/*
 * Callback surface for the landing screen UI: it joins the doctors, responses and promocode-banner
 * listeners with screen actions for copying, going back, onNpPlusClick and retrying.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsListener
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerListener
import ru.dorretro.core.ui.compose.component.sections.reviews.ResponsesSectionListener

interface DeviationLandingListener :
    TelemedDoctorsListener,
    ResponsesSectionListener,
    PromocodeAnswerBannerListener {

    fun onCopyPromocodeClick()

    fun onBackClick()

    fun onNpPlusClick()

    fun onRetryClick()
}
