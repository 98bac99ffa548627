/*
 * Holds the results screen state in Compose snapshot state, so any composable that reads it
 * recomposes on change. uiState, _user, selection, _profile, _isButtonEnabled and items are the
 * inputs. isAuthorized, isProgressVisible, isContentVisible, isSecondaryVisible and title are
 * recomputed from them with derivedStateOf. Events that are not overridden here are delegated to
 * listener, which is also handed to the section states that raise their own events. All section
 * states start with empty data.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.payments.model.SubscriptionStatus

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
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesStateImpl
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty.NoDiseasesStateImpl
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsStateImpl
import ru.dorretro.feature.telemed.symptomator.results.sections.emergency.EmergencyStateImpl
import ru.dorretro.feature.telemed.symptomator.results.sections.recommendations.RecommendationsStateImpl

/**
 * Реализация состояния экрана Результаты анкеты Симптоматора
 */
@Stable
public class SymptomatorResultsStateImpl(
    private val listener: SymptomatorResultsUiListener,
) : SymptomatorResultsState, SymptomatorResultsUiListener by listener {

    /**
     * Starts as Loading, so isProgressVisible is true and isContentVisible false until Content or
     * Error is assigned.
     */
    override var uiState: UiState<Unit> by mutableStateOf<UiState<Unit>>(UiState.Loading)

    // authorization state: the signed-in user, set with the results
    internal val _user: MutableState<Any?> = mutableStateOf(null)

    /** The user's subscription status, set with the results; null without a subscription. */
    val selection: MutableState<SubscriptionStatus?> = mutableStateOf(null)
    /**
     * Reads selection on every access, so readers recompose when selection.value is assigned.
     */
    val subscriptionStatus: SubscriptionStatus?
        get() = selection.value

    /** The kind of result shown, for analytics, as the server names it (blocks' result_type). */
    var resultType: String by mutableStateOf("")

    /**
     * Only null versus non-null counts. derivedStateOf recomposes readers only when this boolean
     * flips, not on every change to _user.
     */
    override val isAuthorized: Boolean by
        derivedStateOf { _user.value != null }

    /**
     * The element type is Any; setBlocks is the typed way to fill it.
     */
    override val items: SnapshotStateList<Any> = mutableStateListOf()

    /** Replaces the blocks of the results, in the server's order. */
    fun setBlocks(blocks: List<SymptomatorResultsBlockUiModel>) {
        // Clearing and refilling the same list object keeps every holder of items current.
        // Duplicates are kept, and an empty argument leaves no blocks.
        items.clear()
        items.addAll(blocks)
    }

    // profile state
    internal val _profile: MutableState<SymptomatorResultProfileUiModel?> = mutableStateOf(null)

    /**
     * A plain getter over _profile, so it always returns the latest assignment.
     */
    public override val profile: SymptomatorResultProfileUiModel?
        get() = _profile.value

    // button state
    val _isButtonEnabled: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Starts true.
     */
    override val isButtonEnabled: Boolean
        get() = _isButtonEnabled.value

    private val _promocode: MutableState<String?> = mutableStateOf("")

    /**
     * Each section starts with an empty list. Sections given listener report their own clicks to
     * it directly, not through this class.
     */
    override val emergencyState: EmergencyStateImpl = EmergencyStateImpl(emptyList())

    override val noDiseasesState: NoDiseasesStateImpl = NoDiseasesStateImpl(listener, emptyList())

    override val diseasesState: DiseasesStateImpl = DiseasesStateImpl(emptyList())

    override val recommendationsState: RecommendationsStateImpl = RecommendationsStateImpl(emptyList())

    override val servicesBlockState: ServicesBlockStateImpl = ServicesBlockStateImpl(listener, emptyList())

    override val banner500State: Banner500StateImpl = Banner500StateImpl(listener)

    override val questionExamplesState: QuestionExamplesStateImpl = QuestionExamplesStateImpl()

    /**
     * A separate instance from extraSubscriptionDetails, so the two sections can hold different
     * content.
     */
    override val subscriptionDetails: SubscriptionDetailsStateImpl = SubscriptionDetailsStateImpl()

    override val aboutDoctorsState: AboutDoctorsStateImpl = AboutDoctorsStateImpl(listener, emptyList())

    override val consultationProcessState: ConsultationProcessStateImpl = ConsultationProcessStateImpl(listener, listener, emptyList())

    override val reviewsState: TelemedResponsesUiStateImpl = TelemedResponsesUiStateImpl(listener, emptyList())

    override val extraSubscriptionDetails: SubscriptionDetailsStateImpl = SubscriptionDetailsStateImpl()

    override val promocodeBannerState: PromocodeAnswerBannerStateImpl = PromocodeAnswerBannerStateImpl(listener, null)

    /**
     * True only while uiState equals Loading; assigning Content or Error makes it false.
     */
    override val isProgressVisible: Boolean by
        derivedStateOf { uiState == UiState.Loading }

    @Stable
    override val title: UiText.StringResource by
        derivedStateOf {
            // Reading isAuthorized here makes it a dependency. When _user goes from null to a
            // value, the label switches from get-recommendations to repeat.
            if (isAuthorized) {
                UiText.StringResource(R.string.telemed_symptomator_results_next_btn_repeat)
            } else {
                UiText.StringResource(
                    R.string.telemed_symptomator_results_next_btn_get_recommendations
                )
            }
        }

    /**
     * For example, uiState Loading gives isProgressVisible true and so false here, Error gives
     * false, and Content gives true.
     */
    override val isContentVisible: Boolean by
        derivedStateOf { !isProgressVisible && uiState !is UiState.Error }

    /**
     * Uses the same formula as isContentVisible, so the two flags always hold the same value.
     */
    override val isSecondaryVisible: Boolean by
        derivedStateOf { !isProgressVisible && uiState !is UiState.Error }

    /**
     * Branches on the same flag as title and the icon: an authorized user sees the repeat label,
     * and a click calls onRetryLoad. Otherwise the get-recommendations label leads to onBack.
     */
    override fun onNextBtnClick() {
        if (isAuthorized) {
            listener.onRetryLoad()
        } else {
            listener.onBack()
        }
    }
}
