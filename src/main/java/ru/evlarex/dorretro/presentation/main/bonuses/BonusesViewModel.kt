/*
 * Builds the bonuses screen state by loading the user first, then combining points, the
 * first-appointment banner, certificates, the promo code and referral data into one BonusesData
 * published on uiStateFlow. loadData runs once at construction and can be called again later. Each
 * call cancels the previous collection, so only one pipeline writes the state. The state goes
 * Loading, then Content on each combined emission, then Error if a stream throws. The promo code
 * and referral values are nullable, and the screen is built without them.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BonusScreenAnalytics
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.main.GetBonusesPromoCodeUseCase
import ru.evlarex.domain.points.FetchCertificatesUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.model.CertificateContentData
import ru.evlarex.domain.points.model.CertificateSectionType
import ru.evlarex.domain.referral.GetReferralProgramDataUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.core.ui.model.CertificateContentDataUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toPointsUiModel
import ru.dorretro.core.ui.model.toUiModel

@OptIn(ExperimentalCoroutinesApi::class)
class BonusesViewModel(
    internal val analyticsLogger: AnalyticsLogger,
    private val getUserUseCase: GetUserUseCase,
    private val getPointsUseCase: GetPointsUseCase,
    private val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
    private val fetchCertificatesUseCase: FetchCertificatesUseCase,
    private val getBonusesPromoCodeUseCase: GetBonusesPromoCodeUseCase,
    private val getReferralProgramDataUseCase: GetReferralProgramDataUseCase,
) : ViewModel() {

    /**
     * Starts as Loading so observers have a value before the first load emits.
     */
    private val uiState = MutableStateFlow<UiState<BonusesData>>(UiState.Loading)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Kept so that a reload can cancel the collection still running.
     */
    private var loadJob: Job? = null

    init {
        loadData()
    }

    fun logAnalytics(event: BonusScreenAnalytics) {
        analyticsLogger.logEvent(event)
    }

    fun loadData() {
        // Without this cancel, an older pipeline could keep overwriting the state after a reload.
        loadJob?.cancel()
        // When the user flow emits again, flatMapLatest drops the running combine and restarts it
        // with the new user. combine emits only after each of the five flows has emitted once.
        // pointsForReferral adds the referral owner amount, or 0 when referral data is null. For
        // example, 100 plus null gives 100.
        loadJob = getUserUseCase
            .invoke(Unit)
            .mapResultOrThrow()
            .flatMapLatest { user ->
                combine(
                    getPointsUseCase.invoke(Unit).takeMappedFlow(),
                    getFirstAppointmentBannerUseCase.invoke(Unit).mapResultOrThrow(),
                    fetchCertificatesUseCase.invoke(Unit).mapResultOrThrow(),
                    getBonusesPromoCodeUseCase.invoke(Unit).mapResultOrNull(),
                    getReferralProgramDataUseCase.invoke(Unit).mapResultOrNull(),
                ) { points, firstAppointmentData, certificates, promoCode, referralProgram ->
                    uiState.value = UiState.Content(
                        BonusesData(
                            pointsData = BonusesPointsData(
                                pointsForReferral = points.pointsInviteReferral +
                                        (referralProgram?.amountOwner ?: 0),
                                userPoints = user.points,
                                points = points.toPointsUiModel()
                            ),
                            fiveHundredBanner = firstAppointmentData,
                            certificates = certificates
                                .filter { it is CertificateContentData && it.certificateType == CertificateSectionType.CERTIFICATE }
                                .map {
                                    // The affordable flag is true when the points needed minus the
                                    // user's points is at most 0. For example, 500 − 600 = −100
                                    // gives true, and 500 − 400 = 100 gives false. Only
                                    // CertificateContentData of type CERTIFICATE passes the
                                    // filter. Results that are not CertificateContentDataUiModel
                                    // are dropped.
                                    it.toUiModel(
                                        (points.pointsToGetCertificate - user.points) <= 0,
                                        user.subscription?.status
                                    )
                                }
                                .filterIsInstance<CertificateContentDataUiModel>(),
                            promoCode = promoCode?.value,
                        )
                    )
                }
            }
            .catch {
                // Any upstream exception ends this collection, and no more updates arrive until
                // loadData is called again.
                uiState.value = UiState.Error(it)
            }
            .onStart {
                // Runs before collection starts, so a reload shows Loading even over earlier
                // Content.
                uiState.value = UiState.Loading
            }
            .launchIn(viewModelScope)
    }
}
