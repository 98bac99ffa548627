/*
 * Declares the observable contract that the survey results screen reads. It covers visibility and
 * enable flags, snapshot lists of result items and blocks, and state holders for the banner,
 * services, subscription, doctor, response and related-survey sections. Because it extends
 * SurveyResultsUiListener, one object both exposes state and receives UI events. That is why the
 * closures call onBackToTests and onTalkToDoctorBtnClick directly on the state.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.survey.model.SurveyResultsBlockUiModel
import ru.evlarex.dorretro.presentation.survey.results.sections.related.RelatedSurveysStateImpl
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsStateImpl
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500StateImpl
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsStateImpl
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerStateImpl
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesUiStateImpl
import ru.dorretro.core.ui.compose.component.sections.services.ServicesBlockStateImpl

@Stable
interface SurveyResultsState : SurveyResultsUiListener {
    val isSurveyLoaded: Boolean
    val isPrimaryButtonEnabled: Boolean
    val isTalkToDoctorBtnVisible: Boolean

    /**
     * SnapshotStateList makes additions and removals recompose any reader. resultItems is
     * star-projected, so callers can read its elements only as Any?.
     */
    val resultItems: SnapshotStateList<*>
    val resultBlocks: SnapshotStateList<SurveyResultsBlockUiModel>

    val banner500State: Banner500StateImpl
    val promocodeBannerState: PromocodeAnswerBannerStateImpl
    val servicesBlockState: ServicesBlockStateImpl
    val subscriptionDetailsState: SubscriptionDetailsStateImpl
    val telemedDoctorsState: TelemedDoctorsStateImpl
    val telemedResponsesState: TelemedResponsesUiStateImpl
    val relatedSurveysState: RelatedSurveysStateImpl
    val advantagesState: SubscriptionDetailsStateImpl

    val isPremiumUser: Boolean

    val isDoctorConsultationAvailable: Boolean
}
