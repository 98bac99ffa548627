/*
 * Builds the Compose UI for a diary screen with tabs, driven by one DiaryTabsStateImpl that a Koin
 * view model provides and that passes down through the scaffold, the top bar, the tab row and a
 * horizontal pager. The state holds a nullable pagerState, whose current page picks the selected
 * tab, plus one-shot navigation and change-tab events. Each event is handed to HandleUiEventEffect
 * with a remembered handler, and back presses go through a handler built from the same state.
 * Smaller composables draw a tab item, a vertical indicator bar and an icon with a tooltip.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.SlideMessagePosition
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.compose.SlideMessageData
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.compose.component.tooltip.TooltipPopupDefaults
import ru.dorretro.core.ui.compose.component.tooltip.TooltipPopup
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.feature.diaries.main.DiariesNavParams

@Composable
fun DiaryTabsScreen(
    onNavigationEvent: (DiariesNavParams) -> Unit
) {
    // The view model comes from Koin and is kept by the current ViewModelStoreOwner, so it
    // survives recomposition and is not rebuilt on each pass.
    val viewModel = koinViewModel<DiaryTabsViewModel>()
    DiaryTabsScaffold(viewModel.state)

    val state = viewModel.state
    val navigationEvent = state.navigationEvent.value
    // The handler is keyed on onNavigationEvent, so a new callback from the caller rebuilds it
    // instead of leaving the old lambda in use.
    val onNavigation = remember(onNavigationEvent) {
        DiaryTabsScreenDiaryTabsScreenClosure1x1(onNavigationEvent)
    }
    HandleUiEventEffect(navigationEvent, onNavigation)
    // Keyed on state, so the back handler is rebuilt only when a different state object arrives.
    val onBack = remember(state) { DiaryTabsScreenDiaryTabsScreenClosure2x1(state) }
    BackHandler(onBack = onBack)
}

// region -- Scaffold

@Composable
internal fun DiaryTabsScaffold(
    state: DiaryTabsStateImpl,
) {
    // The top bar, slide-message host and content are all built from the same state, and slide
    // messages appear at the top of the screen.
    NpScaffold(
        topBar = DiaryTabsScreenDiaryTabsScaffoldClosure(state),
        snackbarHost = DiaryTabsScreenDiaryTabsScaffoldClosure2(state),
        slideMessagePosition = SlideMessagePosition.Top,
        content = DiaryTabsScreenDiaryTabsScaffoldClosure3(state),
    )
}


// endregion

@Composable
internal fun DiaryTabsTopBar(
    state: DiaryTabsStateImpl,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NpTopAppBar(
            title = DiaryTabsScreenDiaryTabsTopBarClosure1x1(state),
            navigationIcon = DiaryTabsScreenDiaryTabsTopBarClosure1x2(state),
            actions = DiaryTabsScreenDiaryTabsTopBarClosure1x3(state),
        )
        // The tabs are drawn only once pagerState exists; until then the top bar shows just the
        // app bar. The pager's currentPage becomes the selected tab index.
        state.pagerState?.let {
            DiaryTabs(state, it.currentPage)
        }
    }
}

@Composable
internal fun DiaryTabsSlideMessages(
    event: UiEvent<UiText>?
) {
    SlideMessageHostWithEffect(event) {
        // Messages of the tabs screen are confirmations, drawn with the check icon.
        SlideMessageCheck(it)
    }
}

@Composable
internal fun SlideMessageCheck(data: SlideMessageData) {
    slideMessageCheckLambda(data)
}

@Composable
internal fun DiaryTabsSlideMessageHost(
    event: UiEvent<UiText>?
) {
    SlideMessageHostWithEffect(event) {
        SlideMessageCheck(it)
    }
}

@Composable
internal fun DiaryTabs(
    state: DiaryTabsStateImpl,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier
) {
    // This effect is composed inside the tab row, so change-tab events are consumed only while the
    // tabs are shown, that is, while pagerState is non-null.
    HandleChangeTabEventEffect(state)
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = NpTheme.colors.surface,
        contentColor = NpTheme.colors.onPrimary,
        indicator = DiaryTabsScreenDiaryTabsClosure(selectedTabIndex),
        divider = {},
        tabs = DiaryTabsScreenDiaryTabsClosure2(state, selectedTabIndex),
    )
}

@Composable
internal fun DiaryTabsContent(
    state: DiaryTabsStateImpl,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    // Like the tab row, the pager is omitted while pagerState is null, which leaves the content
    // area empty.
    state.pagerState?.let {
        DiaryTabsPage(state, it, modifier.fillMaxSize(), contentPadding)
    }
}

@Composable
internal fun DiaryTabsPage(
    state: DiaryTabsStateImpl,
    pagerState: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues
) {
    // Pages are switched only through the tab row
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        userScrollEnabled = false,
        pageContent = DiaryTabsScreenDiaryTabsPageClosure(contentPadding, state)
    )
}

@Composable
internal fun HandleChangeTabEventEffect(
    state: DiaryTabsStateImpl,
) {
    // This scope is tied to the composable, so coroutines the tab handler launches from it are
    // cancelled when the tab row leaves composition.
    val scope = rememberCoroutineScope()
    val changeTabEvent = state.changeTabEvent.value
    val onChangeTab = remember(state, scope) {
        DiaryTabsScreenHandleChangeTabEventEffectClosure1x1(scope, state)
    }
    HandleUiEventEffect(changeTabEvent, onChangeTab)
}

@Composable
fun HandleShareFileEvent(event: UiEvent<String>?) {
    val context = LocalContext.current
    // Keyed on the context, so the share handler is rebuilt if the composition's context changes.
    val onShareFile = remember(context) { DiaryTabsScreenHandleShareFileEventClosure1x1(context) }
    HandleUiEventEffect(event, onShareFile)
}

@Composable
fun DiaryTabItem(tab: DiaryTabUiModel, selected: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank or empty iconUrl skips the image, leaving only the name. Otherwise the icon is
        // tinted primary when selected and secondary when not, while the text color is the same in
        // both states.
        if (tab.iconUrl.isNotBlank()) {
            AsyncImage(
                model = tab.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(24.dp),
                colorFilter = if (selected)
                    ColorFilter.tint(NpTheme.colors.primary)
                else
                    ColorFilter.tint(NpTheme.colors.secondary)
            )
        }
        Text(
            text = tab.name,
            color = NpTheme.colors.onSurface,
            style = NpTheme.typography.labelLarge,
        )
    }
}

@Composable
fun TabIndicator(modifier: Modifier = Modifier) {
    // Padding is applied before clip and background, so the colored 2dp bar is inset 12dp at the
    // top and bottom. In a 48dp-tall row it is drawn 24dp tall.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(2.dp)
            .padding(vertical = 12.dp)
            .clip(RoundedCornerShape(1.dp))
            .background(color = NpTheme.colors.indicator)
    )
}

@Composable
fun NotificationIconWithTooltip(
    tooltipState: TooltipState,
    text: Int,
    isVisible: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The icon passed in is the anchor the popup is placed against. The popup opens below it, with
    // 32dp of start padding on its content.
    TooltipPopup(
        tooltipContent = DiaryTabsScreenNotificationIconWithTooltipClosure(text, scope, tooltipState),
        state = tooltipState,
        contentPadding = PaddingValues(start = 32.dp),
        colors = TooltipPopupDefaults.defaultColors(),
        alignment = TooltipAlignment.Bottom,
        requesterView = icon
    )

    // The block is remembered against isVisible, scope, tooltipState and onClick.
    val showTooltip = remember(isVisible, scope, tooltipState, onClick) {
        DiaryTabsScreenNotificationIconWithTooltipClosure2x1(isVisible, scope, onClick, tooltipState)
    }
    // Because the key is Unit, the effect starts once when this composable enters composition. It
    // runs the block remembered at that moment and is not restarted when the block is rebuilt
    // later.
    LaunchedEffect(Unit, block = showTooltip)
}
