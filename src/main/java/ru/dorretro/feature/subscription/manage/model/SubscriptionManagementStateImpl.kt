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
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallStateImpl
import ru.dorretro.feature.subscription.manage.section.status.SubscriptionInformationStateImpl
import ru.dorretro.feature.subscription.manage.section.suspend.SuspendSubscriptionStateImpl

/**
 * Holds all section states for the screen. Sections read shared fields through lambdas, so they
 * always see the current values.
 */
@Stable
internal class SubscriptionManagementStateImpl(
    listener: SubscriptionUiListener,
    analyticsLogger: AnalyticsLogger,
    startFlow: StartFlow,
    savedStateHandle: SavedStateHandle,
    initialData: InitialManageSubscriptionStateData,
) : SubscriptionManagementState {
    /**
     * null means no scroll is requested.
     */
    val scrollTo: MutableState<ManageSubscriptionScrollTo?> = mutableStateOf(null)

    /**
     * The screen starts in Loading whatever initialData holds.
     */
    var uiState: UiState by mutableStateOf<UiState>(UiState.Loading)
    var subscription: UserSubscriptionUiModel by mutableStateOf(initialData.subscription)
    var extendedSubscription: UserSubscriptionUiModel? by mutableStateOf(initialData.extendedSubscription)
    var tariffs: TariffsUiModel? by mutableStateOf(initialData.tariffs)

    /**
     * Built before payWallState, which receives it, so this declaration must stay above it.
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
     * Typed Any?, so consumers must check the type of whatever is stored.
     */
    val pendingAction: MutableState<Any?> = mutableStateOf(null)

    /**
     * The default order places SubscriptionInformation at 1 and PayWall at 3. setBlockOrder only
     * swaps those two values, and all other sort values stay fixed.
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
     * The getters read the delegated properties on each call, so later assignments to subscription
     * are picked up without rebuilding.
     */
    val subscriptionInformationState: SubscriptionInformationStateImpl = SubscriptionInformationStateImpl(
        getSubscription = { subscription },
        getExtendedSubscription = { extendedSubscription },
        listener = listener,
    )

    val payWallState: SubscriptionPayWallStateImpl = SubscriptionPayWallStateImpl(
        getSubscription = { subscription },
        getTariffs = { tariffs },
        listener = listener,
        promoCodeState = promoCodeComponentsState,
    )

    val statisticsState: SubscriptionStatisticsStateImpl = SubscriptionStatisticsStateImpl(
        listener = listener,
    )

    /**
     * Starts without a certificate.
     */
    val certificateState: CertificateStateImpl = CertificateStateImpl(
        listener = listener,
        certificate = null,
    )

    val suspendSubscriptionState: SuspendSubscriptionStateImpl = SuspendSubscriptionStateImpl(
        getSubscription = { subscription },
        getUiState = { uiState },
        listener = listener,
    )

    val referralBannerState: ReferralBannerStateImpl = ReferralBannerStateImpl(
        listener = listener,
    )

    /**
     * With true, sorts become PayWall 1 and Information 3, giving Divider, PayWall, Divider,
     * Information, Statistics and so on. copy keeps each itemKey, so item identity survives the
     * reorder.
     */
    fun setBlockOrder(isPayWallFirst: Boolean) {
        val reordered = blocks.map { block ->
            when (block.type) {
                SubscriptionManagementBlockType.SubscriptionInformation -> {
                    block.copy(sort = if (isPayWallFirst) 3 else 1)
                }

                SubscriptionManagementBlockType.PayWall -> {
                    block.copy(sort = if (isPayWallFirst) 1 else 3)
                }

                else -> block
            }
        }.sortedBy { it.sort }

        // The same list instance is refilled rather than replaced, because blocks is a val that
        // composables observe.
        blocks.clear()
        blocks.addAll(reordered)
    }
}
