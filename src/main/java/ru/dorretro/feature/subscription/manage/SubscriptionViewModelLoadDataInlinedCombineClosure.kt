/*
 * Combines the given flows into one Flow<Unit> that keeps the subscription management screen state
 * in sync with their latest values. For each combined emission, the block casts the values by
 * position and maps domain models to UI models. It may show a tariff-change message, then writes
 * every state field inside one mutable snapshot. Collecting this flow is what drives the combine,
 * and each emission is passed on as Unit.
 */
package ru.dorretro.feature.subscription.manage

import ru.dorretro.feature.subscription.R
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.TariffsData
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.points.model.UserCertificate
import ru.evlarex.domain.points.model.PresentPointsData
import ru.evlarex.domain.points.model.UserModerationStatus
import ru.evlarex.domain.telemed.model.Statistics
import ru.evlarex.domain.user.model.InteractionInfo
import ru.dorretro.core.ui.toBannerTimerUiModel
import ru.dorretro.core.ui.toTariffsUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.toExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.toInteractionInfoUiModel
import ru.dorretro.core.ui.model.toStatisticsUiModel
import ru.dorretro.core.ui.model.toTelemedCertificateDataUiModel
import ru.dorretro.core.ui.model.toUserSubscriptionUiModel

internal class SubscriptionViewModelLoadDataInlinedCombineClosure(
    private val flows: Array<Flow<*>>,
    private val viewModel: SubscriptionViewModel,
) : Flow<Unit> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // combine first runs the block once every flow has emitted at least once, and then again
        // on each new value from any flow, always with the latest value of each.
        combine(*flows) { values ->
            val subscription = values[0] as UserSubscription
            // Slots are fixed by position: index 0 must hold a non-null UserSubscription and
            // indices 1 to 10 may be null. The array needs at least 11 flows, and a flow in the
            // wrong slot fails here with a ClassCastException.
            val tariffs = values[1] as TariffsData?
            val patients = values[2] as List<Patient>?
            val statistics = values[3] as Statistics?
            val interactionInfo = values[4] as InteractionInfo?
            val presentPointsInfo = values[5] as PresentPointsData?
            val userCertificates = values[6] as List<UserCertificate>?
            val moderationStatus = values[7] as UserModerationStatus?
            val bannerTimer = values[8] as BannerTimer?
            val staticBanners = values[9] as List<StaticBanner>?
            val validSubscription = values[10] as ExtendedSubscription?

            val model = subscription.toUserSubscriptionUiModel()
            val managementState = viewModel.managementState

            // This reads the previous tariff before the snapshot below overwrites
            // managementState.subscription, so the order of these steps matters.
            val prev = managementState.subscription.subscription?.tariff
            val next = model.subscription?.tariff
            // The message appears only when both tariffs exist and their ids differ, so a first
            // load or a change to or from no tariff stays silent.
            if (prev != null && next != null && prev.id != next.id) {
                viewModel.showMessage(UiText.StringResource(R.string.subscription_tariff_changed_title))
            }

            // Because all writes happen in one mutable snapshot, they become visible together, and
            // the UI never shows a new subscription next to stale statistics or banners.
            Snapshot.withMutableSnapshot {
                managementState.subscription = model
                managementState.extendedSubscription = validSubscription?.toExtendedSubscriptionUiModel()
                // Statistics are mapped only when present, and a missing patient list falls back
                // to empty instead of dropping the statistics.
                managementState.statisticsState.statisticsState.value =
                    statistics?.toStatisticsUiModel(patients ?: emptyList())
                managementState.referralBannerState.interactionState.value = interactionInfo?.toInteractionInfoUiModel()
                managementState.certificateState.modelState.value = presentPointsInfo?.toTelemedCertificateDataUiModel(
                    userCertificates,
                )
                managementState.subscriptionInformationState.updateExtendedBanner(staticBanners.orEmpty())
                managementState.setBlockOrder(model.isActive())
                managementState.promoCodeComponentsState.initPromocodeTimer(bannerTimer?.toBannerTimerUiModel())
                viewModel.applyTariffs(tariffs?.toTariffsUiModel())
                // Content is assigned only when the state is something else, so later emissions
                // keep the existing Content object.
                if (managementState.uiState !is UiState.Content) {
                    managementState.uiState = UiState.Content(Unit)
                }
            }
        }.collect(collector)
    }
}
