/*
 * Draws the subscription management screen: a scaffold with a back-button top bar, a slide-message
 * area and a body that shows a shimmer while the management state is null and otherwise a lazy
 * list of blocks. The public entry point gets a view model from Koin and passes its state
 * reference, and the view model itself as listener, into the scaffold. Each list block is drawn by
 * its type as one section, fed by the matching sub-state of the shared management state. That
 * state's list scroll state is shared by the list and by an effect that scrolls to the top when a
 * scroll event is pending.
 */
package ru.dorretro.feature.subscription.manage

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.SlideMessage
import ru.dorretro.core.compose.SlideMessagePosition
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.certificate.CertificateSectionContent
import ru.dorretro.core.ui.compose.component.referral.ReferralBannerSection
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsSection
import ru.dorretro.feature.subscription.manage.model.ManageSubscriptionScrollTo
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementBlock
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementBlockType
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl
import ru.dorretro.feature.subscription.manage.model.SubscriptionUiListener
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallSection
import ru.dorretro.feature.subscription.manage.section.status.SubscriptionInformationSection
import ru.dorretro.feature.subscription.manage.section.suspend.SuspendSubscriptionSection

/**
 * Restarts its coroutine only when the scroll event object changes, so recompositions that keep
 * the same event do not launch another scroll.
 */
@Composable
internal fun ScrollToSectionEffect(
    managementState: SubscriptionManagementStateImpl,
) {
    // The event is read once and used both as the effect key and as the scroll request
    val pendingAction = managementState.scrollTo.value
    LaunchedEffect(pendingAction) {
        // When the event is null or getContentIfNotHandled returns null, nothing scrolls;
        // otherwise the returned target picks the scroll below.
        pendingAction?.getContentIfNotHandled()?.let { scrollTo ->
            when (scrollTo) {
                // This when is the value of the let lambda, so it must cover every
                // ManageSubscriptionScrollTo constant; a new scroll target needs its own branch
                // here. TOP moves to index 0, the first block of the list.
                ManageSubscriptionScrollTo.TOP ->
                    managementState.scrollState.scrollToItem(index = 0)
            }
        }
    }
}

/**
 * Draws the loaded state as one list whose order is the order of managementState.blocks; the list
 * is bound to managementState.scrollState so that the scroll effect below moves this very list.
 */
@Composable
internal fun SubscriptionContentState(
    managementState: SubscriptionManagementStateImpl,
    contentPadding: PaddingValues,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier,
        state = managementState.scrollState,
        contentPadding = contentPadding,
    ) {
        val blocks = managementState.blocks
        // Keys are the blocks' own item keys: a type can stand several times (the three Divider
        // blocks), and LazyColumn rejects a repeated key at runtime.
        items(
            items = blocks,
            key = { block -> block.itemKey },
            itemContent = { block ->
                SubscriptionManagementBlockItem(block, managementState)
            },
        )
    }
    // Composed beside the list with the same state object, so scrollToItem acts on the
    // LazyListState the list above is using.
    ScrollToSectionEffect(managementState = managementState)
}

/**
 * One block of the management list: the section of its type (also drawn by the compiled list
 * content, SubscriptionItems3).
 */
@Composable
internal fun SubscriptionManagementBlockItem(
    block: SubscriptionManagementBlock,
    managementState: SubscriptionManagementStateImpl,
) {
    // Each block type maps to exactly one section; most sections read their own sub-state from
    // managementState rather than data carried by the block.
    when (block.type) {
        SubscriptionManagementBlockType.Divider ->
            HorizontalDivider(
                thickness = 16.dp,
                color = NpTheme.colors.divider,
            )

        SubscriptionManagementBlockType.PayWall -> SubscriptionPayWallSection(
            state = managementState.payWallState,
            modifier = Modifier
                .testTag(tag = "PayWallSection"),
        )

        SubscriptionManagementBlockType.SubscriptionInformation ->
            SubscriptionInformationSection(
                state = managementState.subscriptionInformationState,
                modifier = Modifier
                    .testTag(tag = "SubscriptionInformationSection")
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
            )

        SubscriptionManagementBlockType.SubscriptionStatistics -> {
            // The block keeps its list slot but draws nothing when statistics are missing or have
            // no conversations: null statistics give 0 here, and 0 is not greater than 0, so the
            // section is skipped; with 3 conversations it is drawn.
            if ((managementState.statisticsState.statistics?.conversations ?: 0) > 0) {
                SubscriptionStatisticsSection(
                    state = managementState.statisticsState,
                    title = {
                        Text(text = stringResource(id = R.string.txt_subscription_statistics_description))
                    },
                )
            }
        }

        SubscriptionManagementBlockType.ReferralBanner -> ReferralBannerSection(
            state = managementState.referralBannerState,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ),
        )

        SubscriptionManagementBlockType.Certificates ->
            CertificateSectionContent(
                state = managementState.certificateState,
                title = {
                    Text(text = stringResource(id = R.string.txt_subscription_certificates_caption))
                },
                modifier = Modifier
                    .padding(bottom = 12.dp),
            )

        // Gets 16 dp on every side, unlike the information and referral sections, which get no
        // bottom padding.
        SubscriptionManagementBlockType.SubscriptionSuspend -> {
            SuspendSubscriptionSection(
                state = managementState.suspendSubscriptionState,
                modifier = Modifier
                    .padding(all = 16.dp),
            )
        }
    }
}

/**
 * A null managementState stands for the loading phase: the suspend banner is hidden, the message
 * host receives null and the body shows the shimmer instead of the list.
 */
@Composable
@Suppress("FunctionName")
internal fun SubscriptionScaffold(
    managementState: SubscriptionManagementStateImpl?,
    uiListener: SubscriptionUiListener,
) {
    NpScaffold(
        modifier = Modifier
            .testTag(tag = "SubscriptionScreenScaffold"),
        topBar = {
            NpTopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.tlt_subscription_management))
                },
                navigationIcon = {
                    TopAppBarBackButton(
                        modifier = Modifier
                            .testTag(tag = "BtnBack"),
                        onClick = uiListener::onBackClick,
                    )
                },
            )
        },
        snackbarHost = {
            Column {
                val subscription = managementState?.subscription?.subscription
                // All three checks must pass: an inactive subscription, or an active one that
                // still renews, shows no banner, and a missing subscription in a loaded state
                // shows none either.
                if (subscription != null && subscription.isActive && !subscription.renewable) {
                    // The banner appears only once the state is loaded and reports a subscription
                    // whose renewal is switched off; while loading nothing is shown.
                    SlideMessage {
                        Column {
                            Text(text = stringResource(id = R.string.tlt_subscription_suspend_slide_message_title))
                            Text(text = stringResource(id = R.string.tlt_subscription_suspend_slide_message_description))
                        }
                    }
                }
                // Messages of the view model (tariff changed, promo code applied, errors) slide in
                // once each.
                SlideMessageHostWithEffect(managementState?.message?.value)
            }
        },
        slideMessagePosition = SlideMessagePosition.Top,
        content = { contentPadding ->
            Column {
                // The shimmer is padded by contentPadding so it sits inside the scaffold's bars,
                // while the list below takes the same padding as contentPadding so its items can
                // scroll through the padded area.
                if (managementState == null) {
                    SubscriptionShimmerLoading(
                        Modifier
                            .testTag(tag = "ShimmerLoading")
                            .fillMaxSize()
                            .padding(contentPadding),
                    )
                } else {
                    SubscriptionContentState(
                        managementState = managementState,
                        contentPadding = contentPadding,
                        modifier = Modifier
                            .testTag(tag = "SubscriptionContentState")
                            .fillMaxSize(),
                    )
                }
            }
        },
    )
}

@Composable
fun SubscriptionScreen() {
    // The view model serves both as the source of the state reference and as the listener, so the
    // back button's click goes to onBackClick on this same instance.
    val viewModel = koinViewModel<SubscriptionViewModel>()
    SubscriptionScaffold(
        managementState = viewModel.managementStateRef,
        uiListener = viewModel,
    )
}

@Preview
@Composable
private fun PreviewSubscriptionContentState() {
    // remember keeps one fake listener for the life of the preview instead of building a new one
    // on every recomposition.
    val uiListener = remember {
        FakeManageSubscriptionDataProvider.getSubscriptionUiListener()
    }
    // With a null state this preview shows the top bar and the loading shimmer only.
    SubscriptionScaffold(
        managementState = null,
        uiListener = uiListener,
    )
}

@Preview
@Composable
private fun PreviewSubscriptionUiState() {
    val uiListener = remember {
        FakeManageSubscriptionDataProvider.getSubscriptionUiListener()
    }
    // Also passes a null state, so it too shows the top bar over the loading shimmer, with no
    // banner and no list.
    SubscriptionScaffold(
        managementState = null,
        uiListener = uiListener,
    )
}
