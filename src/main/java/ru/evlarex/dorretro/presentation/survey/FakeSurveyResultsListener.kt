/*
 * Implements SurveyResultsUiListener with bodies that do nothing, for places that need a listener
 * but no reaction. Every override ignores its arguments, so calls in any order have no effect and
 * need no setup.
 */
package ru.evlarex.dorretro.presentation.survey

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsUiListener
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel

class FakeSurveyResultsListener : SurveyResultsUiListener {
    override fun onServiceClick(service: ServiceUiModel): Unit = Unit

    override fun onBannerClick(banner: StaticBanner): Unit = Unit

    override fun onBannerClick(analyticsName: String): Unit = Unit

    override fun onBannerDismiss(analyticsName: String): Unit = Unit

    override fun onSurveyClick(surveyCardUiModel: SurveyCardUiModel): Unit = Unit

    override fun onDoctorClick(uri: Int): Unit = Unit

    override fun onResponseClick(uri: Int?): Unit = Unit

    override fun onDoctorResponsesClick(uri: Int): Unit = Unit

    override fun onShowAllClick(): Unit = Unit

    override fun onPromocodeChanged(promocode: String): Unit = Unit

    override fun onBackToTests(): Unit = Unit

    override fun onBack(): Unit = Unit

    override fun onRetry(): Unit = Unit

    override fun onClose(): Unit = Unit

    /**
     * The empty braces used from here on behave the same as the expression-bodied Unit form above.
     */
    override fun onTelemedShown() {}

    override fun onDismiss() {}

    override fun onTalkToDoctorBtnClick() {}

    override fun onCloseClick() {}

    override fun onShown() {}
}
