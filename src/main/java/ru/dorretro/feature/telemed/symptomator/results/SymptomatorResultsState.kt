/*
 * Defines everything the symptomator results screen reads: per-section sub-states, visibility and
 * button flags, the list of result blocks and the overall load state. It extends
 * SymptomatorResultsUiListener, so one object both feeds composables and takes their events, and
 * the scaffold slots get this single object. @Stable tells Compose that changes to these values
 * are observable, so it may skip recomposition when they are unchanged.
 */
package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsStateImpl
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500StateImpl
import ru.dorretro.core.ui.compose.component.sections.consultation.ConsultationProcessStateImpl
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerStateImpl
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesStateImpl
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesUiStateImpl
import ru.dorretro.core.ui.compose.component.sections.services.ServicesBlockStateImpl
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultProfileUiModel
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesStateImpl
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.NoDiseasesStateImpl
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsStateImpl
import ru.dorretro.feature.telemed.symptomator.results.sections.emergency.EmergencyStateImpl
import ru.dorretro.feature.telemed.symptomator.results.sections.recommendations.RecommendationsStateImpl

@Stable
interface SymptomatorResultsState : SymptomatorResultsUiListener {
    val aboutDoctorsState: AboutDoctorsStateImpl
    val banner500State: Banner500StateImpl
    val consultationProcessState: ConsultationProcessStateImpl
    val diseasesState: DiseasesStateImpl
    val emergencyState: EmergencyStateImpl
    val extraSubscriptionDetails: SubscriptionDetailsStateImpl
    /**
     * In SymptomatorResultsStateImpl this also picks the button's label, icon and click action.
     */
    val isAuthorized: Boolean
    val isButtonEnabled: Boolean
    /**
     * In SymptomatorResultsStateImpl this is true only when uiState is neither Loading nor Error.
     */
    val isContentVisible: Boolean
    val isProgressVisible: Boolean
    val isSecondaryVisible: Boolean
    /**
     * The result blocks in display order; as a snapshot list, adding or clearing entries
     * recomposes its readers.
     */
    val items: SnapshotStateList<Any>
    val noDiseasesState: NoDiseasesStateImpl
    /**
     * Null until a profile is assigned.
     */
    val profile: SymptomatorResultProfileUiModel?
    val promocodeBannerState: PromocodeAnswerBannerStateImpl
    val questionExamplesState: QuestionExamplesStateImpl
    val recommendationsState: RecommendationsStateImpl
    val reviewsState: TelemedResponsesUiStateImpl
    val servicesBlockState: ServicesBlockStateImpl
    val subscriptionDetails: SubscriptionDetailsStateImpl
    val title: UiText.StringResource
    /**
     * Carries no payload; it only selects loader, content or error in the scaffold, while the data
     * lives in the section states.
     */
    val uiState: UiState<Unit>

    /**
     * The main button's action, called by the bottom-button slot.
     */
    fun onNextBtnClick()
}
