/*
 * Gathers the whole management screen into one holder: loading status, the subscription, the
 * extended subscription and tariffs seeded from initialData, scroll and message events, and the
 * ordered block list. Every section state gets the same listener and reads shared values through
 * lambdas, so it sees the current snapshot value rather than a copy taken at construction. The
 * paywall shares promoCodeComponentsState with this holder.
 */
package ru.dorretro.feature.subscription.manage.model

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.compose.component.certificate.CertificateStateImpl
import ru.dorretro.core.ui.compose.component.referral.ReferralBannerStateImpl
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsStateImpl
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallStateImpl
import ru.dorretro.feature.subscription.manage.section.status.SubscriptionInformationStateImpl
import ru.dorretro.feature.subscription.manage.section.suspend.SuspendSubscriptionStateImpl

@Stable
internal class SubscriptionManagementStateImpl(
    listener: SubscriptionUiListener,
    analyticsLogger: AnalyticsLogger,
    startFlow: StartFlow,
    savedStateHandle: SavedStateHandle,
    initialData: InitialManageSubscriptionStateData,
) : SubscriptionManagementState {
    /**
     * null means no scroll is requested; each request is a new event, handled once.
     */
    val scrollTo: MutableState<UiEvent<ManageSubscriptionScrollTo>?> = mutableStateOf(null)

    /**
     * Starts as Loading. The three properties below are snapshot state seeded from initialData,
     * and the section lambdas read them.
     */
    var uiState: UiState<Unit> by mutableStateOf<UiState<Unit>>(UiState.Loading)
    var subscription: UserSubscriptionUiModel by mutableStateOf(initialData.subscription)
    var extendedSubscription: ExtendedSubscriptionUiModel? by mutableStateOf(initialData.extendedSubscription)
    val tariffs: MutableState<TariffsUiModel?> = mutableStateOf(initialData.tariffs)

    /**
     * This same instance is passed to payWallState, so promo-code updates made through it are what
     * the paywall sees.
     */
    val promoCodeComponentsState: PromoCodeComponentsStateImpl = PromoCodeComponentsStateImpl(
        analyticsLogger = analyticsLogger,
        startFlow = startFlow,
        listener = listener,
    )

    // Saved under "<qualified class name>.scrollState" in the SavedStateHandle
    @OptIn(SavedStateHandleSaveableApi::class)
    val scrollState: LazyListState by savedStateHandle.saveable(
        saver = LazyListState.Saver,
        init = { LazyListState() },
    )
    /**
     * Slide message to show; a new event per message, so the same text can be shown again.
     */
    val message: MutableState<UiEvent<UiText>?> = mutableStateOf(null)

    /**
     * Default layout: information at sort 1 above the paywall at 3, with dividers at 0, 2 and 5.
     * Each block gets its own random itemKey, so the three dividers stay distinct.
     */
    val blocks: SnapshotStateList<SubscriptionManagementBlock> = mutableStateListOf(
        SubscriptionManagementBlock(SubscriptionManagementBlockType.Divider, 0),
        SubscriptionManagementBlock(SubscriptionManagementBlockType.SubscriptionInformation, 1),
        SubscriptionManagementBlock(SubscriptionManagementBlockType.Divider, 2),
        SubscriptionManagementBlock(SubscriptionManagementBlockType.PayWall, 3),
        SubscriptionManagementBlock(SubscriptionManagementBlockType.SubscriptionStatistics, 4),
        SubscriptionManagementBlock(SubscriptionManagementBlockType.Divider, 5),
        SubscriptionManagementBlock(SubscriptionManagementBlockType.ReferralBanner, 6),
        SubscriptionManagementBlock(SubscriptionManagementBlockType.Certificates, 7),
        SubscriptionManagementBlock(SubscriptionManagementBlockType.SubscriptionSuspend, 8),
    )

    /**
     * Gets lambdas, not values, so it reads subscription and extendedSubscription at the time of
     * use.
     */
    val subscriptionInformationState: SubscriptionInformationStateImpl = SubscriptionInformationStateImpl(
        subscription = { subscription },
        extendedSubscription = { extendedSubscription },
        listener = listener,
    )

    /**
     * The tariffs provider reads .value on each call, so setting tariffs.value is enough for the
     * paywall to see new tariffs.
     */
    val payWallState: SubscriptionPayWallStateImpl = SubscriptionPayWallStateImpl(
        subscriptionProvider = { subscription },
        tariffsProvider = { tariffs.value },
        listener = listener,
        promoCodeComponentsState = promoCodeComponentsState,
    )

    val statisticsState: SubscriptionStatisticsStateImpl = SubscriptionStatisticsStateImpl(
        listener = listener,
    )

    /**
     * Starts with no certificate model.
     */
    val certificateState: CertificateStateImpl = CertificateStateImpl(
        listener = listener,
        model = null,
    )

    /**
     * Gets only booleans: whether the subscription is active, and whether the extended
     * subscription is active, where null counts as inactive.
     */
    val suspendSubscriptionState: SuspendSubscriptionStateImpl = SuspendSubscriptionStateImpl(
        userSubscription = { subscription.isActive() },
        extendedSubscription = { extendedSubscription?.isActive == true },
        listener = listener,
    )

    val referralBannerState: ReferralBannerStateImpl = ReferralBannerStateImpl(
        listener = listener,
    )

    /**
     * Swaps sort values 1 and 3 between SubscriptionInformation and PayWall, then re-sorts. With
     * true, PayWall gets 1 and information gets 3, giving Divider, PayWall, Divider, information,
     * statistics and so on. With false, the default order comes back, and repeating a call with
     * the same flag changes nothing.
     */
    fun setBlockOrder(isPayWallFirst: Boolean) {
        val reordered = blocks.map { block ->
            when (block.type) {
                SubscriptionManagementBlockType.SubscriptionInformation -> {
                    // copy keeps itemKey, so each block keeps its identity across the reorder.
                    block.copy(sort = if (isPayWallFirst) 3 else 1)
                }

                SubscriptionManagementBlockType.PayWall -> {
                    block.copy(sort = if (isPayWallFirst) 1 else 3)
                }

                else -> block
            }
        }.sortedBy { it.sort }

        // reordered is fully built before clearing, so no block is lost. clear and addAll are two
        // separate changes to the snapshot list.
        blocks.clear()
        blocks.addAll(reordered)
    }
}
