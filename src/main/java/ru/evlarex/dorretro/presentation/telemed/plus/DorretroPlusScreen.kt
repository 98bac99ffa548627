/*
 * Builds the plus screen in Compose. DorretroPlusScreen gets a view model from Koin and passes it,
 * with its state, to DorretroPlusScaffold, which picks window insets by layout type and fills the
 * NpScaffold slots. DorretroPlusContent wraps the body in a pull-to-refresh box, draws a header
 * image for the Backdrop layout, and then picks DefaultLayout or BackdropLayout. Both layouts
 * share plusState.scrollState and a scroll connection that reports scrolling to analytics, and
 * BackdropLayout also turns the column into a vertically swipeable sheet over the header. The
 * button composables wrap NpButton with fixed text and icons, and log an analytics source before
 * calling the listener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import org.koin.compose.viewmodel.koinViewModel

import ru.evlarex.domain.telemed.model.PlusAppBarColorType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusLayoutType
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusTopBarAppearance
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationsState
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.HeaderImageSection
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.dotsBottomPadding
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.headerHeight
import ru.dorretro.core.compose.LocalContentSize
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.SlideMessagePosition
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshIndicator
import ru.dorretro.core.ui.compose.component.pullrefresh.pullRefresh
import ru.dorretro.core.ui.compose.component.pullrefresh.rememberPullRefreshState
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.modifier.swipeable
import ru.dorretro.core.ui.compose.utils.rememberBackdropInteropConnection
import ru.dorretro.core.ui.compose.utils.SwipeableContentState
import ru.dorretro.core.ui.extensions.empty
import ru.dorretro.core.ui.utils.rememberOnScreenScrollConnection

@Composable
fun DorretroPlusScreen(
  applyInsets: Boolean,
  modifier: Modifier,
) {
  // The same view model is passed below as both analytics and uiListener, so it must implement
  // DorretroPlusAnalytics and DorretroPlusUiListener.
  val viewModel = koinViewModel<DorretroPlusViewModel>()

  DorretroPlusScaffold(
    plusState = viewModel.plusState,
    analytics = viewModel,
    uiListener = viewModel,
    applyInsets = applyInsets,
    modifier = modifier.testTag("NPPlusScreenScaffold"),
  )
}

@Suppress("LongMethod")
@Composable
fun DorretroPlusScaffold(
  plusState: PlusStateImpl,
  analytics: DorretroPlusAnalytics,
  uiListener: DorretroPlusUiListener,
  applyInsets: Boolean,
  modifier: Modifier = Modifier,
) {
  // The first matching branch wins. Backdrop with applyInsets gets no insets, and Backdrop alone
  // keeps only the side and bottom bars. The top inset is never reserved for Backdrop because
  // BackdropLayout adds it itself once the sheet is expanded. Default with applyInsets drops the
  // bottom inset, and Default alone uses all system bars.
  val contentInsets = when {
    plusState.layoutType == PlusLayoutType.Backdrop && applyInsets -> WindowInsets.empty
    plusState.layoutType == PlusLayoutType.Backdrop ->
      WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
    applyInsets -> WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
    else -> WindowInsets.systemBars
  }
  // Each slot comes from a function built from the state and listeners, so the bar, snackbar,
  // button and body all read the same plusState.
  NpScaffold(
    modifier = modifier,
    topBar = DorretroPlusScreenDorretroPlusScaffoldClosure(plusState, uiListener),
    snackbarHost = DorretroPlusScreenDorretroPlusScaffoldClosure2(plusState),
    slideMessagePosition = SlideMessagePosition.Top,
    floatingActionButton = DorretroPlusScreenDorretroPlusScaffoldClosure3(plusState, uiListener, analytics),
    floatingActionButtonPosition = FabPosition.Center,
    contentWindowInsets = contentInsets,
    content = DorretroPlusScreenDorretroPlusScaffoldClosure4(plusState, uiListener, analytics),
  )
}

@Suppress("LongMethod")
@Composable
fun DorretroPlusContent(
  plusState: PlusStateImpl,
  uiListener: DorretroPlusUiListener,
  analytics: DorretroPlusAnalytics,
  contentPadding: PaddingValues,
  modifier: Modifier,
) {
  val scope = rememberCoroutineScope()
  // The refreshing flag comes from plusState.isBlocksVisible. PullRefreshIndicator below reads the
  // same value, so the gesture state and the spinner stay in step.
  val pullRefreshState = rememberPullRefreshState(
    refreshing = plusState.isBlocksVisible.value,
    onRefresh = uiListener::onRefresh,
  )
  val swipeableState = plusState.swipeableState

  // This is composed before the Box so it reacts to every new uiEvent, whichever layout is chosen.
  ScrollToSectionEffect(
    plusState = plusState,
    swipeableState = swipeableState,
  )

  Box(
    modifier = modifier
      .pullRefresh(
        state = pullRefreshState,
        enabled = true,
      ),
  ) {
    // The header is the first child of the Box, so the layout composed after it draws on top. Its
    // bottom padding of ContentSpacing plus dotsBottomPadding keeps the dots above the part the
    // sheet overlaps.
    if (plusState.layoutType == PlusLayoutType.Backdrop) {
      HeaderImageSection(
        plusState.headerImageState,
        Modifier.testTag("ImageHeader"),
        ContentSpacing + dotsBottomPadding,
      )
    }

    // One content lambda is built once and given to whichever layout runs, so both layouts show
    // identical sections.
    val content = DorretroPlusScreenDorretroPlusContentContentClosure1x1(plusState, scope, analytics, uiListener)
    val contentSize = LocalContentSize.current
    // The height is passed as a lambda, so the connection reads the content size captured in this
    // composition each time it reports, not a value fixed when it was created.
    val trackScrollConnection = rememberOnScreenScrollConnection(
      { contentSize.height.toFloat() },
      analytics::logScreenScrolled,
    )
    when (plusState.layoutType) {
      PlusLayoutType.Default -> DefaultLayout(
        state = plusState.scrollState,
        scrollConnection = trackScrollConnection,
        contentPadding = contentPadding,
        modifier = Modifier.fillMaxSize(),
        content = content,
      )
      PlusLayoutType.Backdrop -> {
        BackdropLayout(
          state = plusState.scrollState,
          scrollConnection = trackScrollConnection,
          swipeableState = swipeableState,
          contentPadding = contentPadding,
          modifier = Modifier.fillMaxSize(),
          content = content,
        )
      }
    }

    // As the last child, the indicator draws above the content. When the bar type is Empty,
    // Toolbar draws no bar, so status bar padding is added to keep the spinner out from under the
    // status bar.
    PullRefreshIndicator(
      refreshing = plusState.isBlocksVisible.value,
      state = pullRefreshState,
      modifier = Modifier
        .padding(contentPadding)
        .then(
          if (plusState.topBarAppearance.value.type == PlusAppBarColorType.Empty) {
            Modifier.statusBarsPadding()
          } else {
            Modifier
          },
        )
        .align(Alignment.TopCenter),
    )
  }
}

@Composable
fun DefaultLayout(
  state: ScrollState,
  scrollConnection: NestedScrollConnection,
  contentPadding: PaddingValues,
  modifier: Modifier,
  content: @Composable ColumnScope.() -> Unit,
) {
  // nestedScroll comes before verticalScroll so the connection sees this column's scroll events.
  // The padding comes after it, so it scrolls with the content instead of staying fixed.
  Column(
    modifier = modifier
      .nestedScroll(scrollConnection)
      .verticalScroll(state)
      .padding(contentPadding),
    content = content,
  )
}

@Composable
fun BackdropLayout(
  state: ScrollState,
  scrollConnection: NestedScrollConnection,
  swipeableState: SwipeableStateCopy<SwipeableContentState>,
  contentPadding: PaddingValues,
  modifier: Modifier,
  content: @Composable ColumnScope.() -> Unit,
) {
  // The backdrop reads the inner column's scroll position and takes nested scroll events at 0,
  // so dragging up from the top collapses or expands the sheet before the list itself scrolls.
  val backdropConnection = rememberBackdropInteropConnection(swipeableState) { state.value }
  // The density, colour and insets are read here during composition because the offset and draw
  // lambdas below run outside composable scope.
  val density = LocalDensity.current
  // A lambda is used so drawBehind reads the swipe offset at draw time rather than the value from
  // the last composition.
  val backdropOffset = { swipeableState.offset.value }
  val backgroundColor = NpTheme.colors.background
  val systemBars = WindowInsets.systemBars

  // The first offset moves the whole column down by the swipe offset. The anchors put
  // HALF_EXPANDED at the header height minus ContentSpacing and EXPANDED at 0. For example, if
  // headerHeight were 300.dp at density 2, the half-expanded anchor would be 600 - 40 = 560 px, so
  // the sheet overlaps the header by 20.dp.
  Column(
    modifier = modifier
      .offset { IntOffset(x = 0, y = swipeableState.offset.value.roundToInt()) }
      .nestedScroll(backdropConnection)
      .nestedScroll(scrollConnection)
      .swipeable(
        state = swipeableState,
        // Half-expanded state leaves the header image visible above the content
        anchors = mapOf(
          with(density) { headerHeight.toPx() - ContentSpacing.toPx() } to SwipeableContentState.HALF_EXPANDED,
          0f to SwipeableContentState.EXPANDED,
        ),
        orientation = Orientation.Vertical,
      )
      .verticalScroll(state)
      .drawBehind {
        // The background is drawn taller than the node by the current swipe offset. For example,
        // 1000 px of content at an offset of 560 px gets a 1560 px rectangle.
        drawRect(
          color = backgroundColor,
          size = size.copy(height = size.height + backdropOffset()),
        )
      }
      .offset {
        // Only in the EXPANDED state is the content pushed down by the top system bar inset, which
        // the scaffold insets left out for Backdrop. When half-expanded the header already sits
        // under the status bar.
        val systemBarsTop = systemBars.getTop(this).toFloat()
        IntOffset(
          x = 0,
          y = if (swipeableState.currentValue == SwipeableContentState.EXPANDED) systemBarsTop.roundToInt() else 0,
        )
      }
      .padding(contentPadding),
    content = content,
  )
}

@Composable
fun ScrollToSectionEffect(
  plusState: PlusStateImpl,
  swipeableState: SwipeableStateCopy<SwipeableContentState>,
) {
  // The event is read from state, so a new uiEvent recomposes this function and restarts the
  // effect keyed on it.
  val event = plusState.uiEvent.value
  LaunchedEffect(event, DorretroPlusScreenScrollToSectionEffectClosure1x1(event, plusState, swipeableState))
}

@Composable
fun Toolbar(
  appearance: PlusTopBarAppearance,
  onBurgerClick: () -> Unit,
) {
  when (appearance.type) {
    // The Empty type draws no app bar at all, which is why the refresh indicator adds its own
    // status bar padding in that case.
    PlusAppBarColorType.Empty -> Unit
    else -> {
      NpTopAppBar(
        title = DorretroPlusScreenToolbarClosure(appearance),
        navigationIcon = DorretroPlusScreenToolbarClosure2(appearance, onBurgerClick),
        colors = NpTopAppBarDefaults.colors(
          containerColor = appearance.backgroundColor.toComposeColor(),
          contentColor = appearance.contentColor.toComposeColor(),
        ),
      )
    }
  }
}

@Composable
fun DorretroPlusActionButton(
  @StringRes textResId: Int,
  onClick: () -> Unit,
  modifier: Modifier,
  @DrawableRes leadingIconResId: Int?,
  @DrawableRes trailingIconResId: Int?,
) {
  // The button always fills the width and has 18.dp corners. Null icon ids are passed on to the
  // content unchanged.
  NpButton(
    onClick = onClick,
    modifier = modifier
      .fillMaxWidth(),
    shape = RoundedCornerShape(18.dp),
    content = DorretroPlusScreenDorretroPlusActionButtonClosure(textResId, trailingIconResId, leadingIconResId),
  )
}

@Composable
fun ChooseTariffButton(
  onClick: () -> Unit,
  modifier: Modifier,
) {
  // This button has only a trailing arrow and no leading icon.
  DorretroPlusActionButton(
    textResId = R.string.choose_tariff_button,
    onClick = onClick,
    modifier = modifier,
    leadingIconResId = null,
    trailingIconResId = R.drawable.ic_tariff_arrow,
  )
}

@Composable
fun CreateConversationButton(
  uiListener: DorretroPlusUiListener,
  analytics: DorretroPlusAnalytics,
  modifier: Modifier,
) {
  // The click lambda is remembered per listener and analytics pair, so recompositions reuse it.
  // The analytics call always runs before the listener.
  DorretroPlusActionButton(
    textResId = R.string.create_conversation_button,
    onClick = remember(uiListener, analytics) {
      {
        analytics.logScheduleConsultationRequest(PLAN_CONSULTATION)
        uiListener.onCreateConversationClick()
      }
    },
    modifier = modifier,
    leadingIconResId = R.drawable.ic_any_question,
    trailingIconResId = R.drawable.ic_button_arrow,
  )
}

@Suppress("CognitiveComplexMethod")
@Composable
fun OpenConversationButton(
  state: ConversationsState,
  uiListener: DorretroPlusUiListener,
  analytics: DorretroPlusAnalytics,
  modifier: Modifier,
) {
  val conversation = state.selectedConversation
  // With no selected conversation, nothing is drawn and no space is taken.
  conversation ?: return
  DorretroPlusActionButton(
    textResId = R.string.goto_chat,
    onClick = remember(uiListener, conversation, analytics) {
      {
        analytics.logScheduleConsultationRequest(HEALTH_ASSISTANT)
        uiListener.onConversationClick(conversation)
      }
    },
    modifier = modifier,
    leadingIconResId = R.drawable.ic_any_question,
    trailingIconResId = R.drawable.ic_button_arrow,
  )
}

/** Analytics sources of a consultation request made from the plus screen buttons. */
private const val PLAN_CONSULTATION = "plan_consultation"
private const val HEALTH_ASSISTANT = "health_assistant"

/**
 * ContentSpacing is both added to the header's bottom padding and subtracted from the
 * half-expanded anchor, so changing it moves the dots and the sheet's overlap together.
 */
val ContentSpacing = 20.dp
/**
 * This is the same 20.dp value as ContentSpacing, so editing ContentSpacing changes it as well.
 */
val ContentOffset = ContentSpacing
