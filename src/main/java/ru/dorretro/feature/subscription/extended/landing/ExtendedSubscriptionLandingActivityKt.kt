/*
 * Builds the extended-subscription landing screen in Compose: a header image, then a list that can
 * be swiped between a half-expanded and an expanded position, holding benefit cards with looping
 * videos, a purchase block and expandable FAQ entries. ExtendedSubscriptionLandingScreen gets the
 * view model and the custom-tab opener from Koin and passes the UI state and callbacks into the
 * scaffold. The scaffold creates one list state and one swipe state and shares them with its top
 * bar, floating button and content. The content derives both the swipe anchors and the first
 * spacer's height from the header height, so the two move together as the swipe offset changes.
 * User actions go back up as callbacks to the view model or to link opening.
 */
package ru.dorretro.feature.subscription.extended.landing

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.AndroidExternalSurface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import coil3.compose.AsyncImage
import kotlin.math.roundToInt
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.LocalScaffoldSize
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpSmallInformer
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.modifier.rememberSwipeableStateCopy
import ru.dorretro.core.ui.compose.modifier.swipeable
import ru.dorretro.core.ui.compose.utils.SwipeableContentState
import ru.dorretro.core.ui.compose.utils.TextLinkStylesDefaults
import ru.dorretro.core.ui.compose.utils.backdropInteropConnection
import ru.dorretro.core.ui.compose.utils.rememberCombinedPadding
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser
import ru.dorretro.feature.subscription.R
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionFaqAction
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionFaqUiModel
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingBenefitUiModel
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingData

/**
 * Used as the bottom gap after each benefit card, and as the overlap below.
 */
val ScreenPadding = 20.dp
/**
 * How far the list covers the bottom of the header in the half-expanded state; it is subtracted
 * from the header height to get that anchor.
 */
val ContentOverlap = ScreenPadding
/**
 * Gap below the purchase block, before the first FAQ row.
 */
val BottomSpacing = 40.dp

/**
 * Stacks the benefit title and description above a tinted box with rounded corners whose height
 * follows from its width through the fixed aspect ratio. The video fills that box and is clipped
 * to the same 16dp corners as the tint.
 */
@Composable
fun BenefitItem(
    model: ExtendedSubscriptionLandingBenefitUiModel,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = model.title.asComposableString(),
            modifier = Modifier.testTag("BenefitTitle"),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.h3,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = model.description.asComposableString(),
            modifier = Modifier.testTag("BenefitDescription"),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.bodyM,
        )
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier =
                Modifier
                    .background(NpTheme.colors.primary.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
                    .aspectRatio(1.1666666f),
        ) {
            // The video player cannot run in the layout preview
            if (!LocalInspectionMode.current) {
                VideoPlayer(
                    videoRes = model.videoResId,
                    modifier = Modifier.matchParentSize().clip(RoundedCornerShape(16.dp)),
                )
            }
        }
    }
}

/**
 * Purchase block: a styled title, a sentence with the price highlighted, a warning informer and a
 * full-width buy button. The optional priceColor changes only the highlighted price span.
 */
@Composable
fun BuyOption(
    title: String?,
    price: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    priceColor: Color = NpTheme.colors.accentPrimary,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val parser = rememberStyledXmlTextParser()
        // A null title falls back to the default string resource. Either text goes through the
        // styled XML parser, and keying remember on parser and text means it is parsed again only
        // when one of them changes.
        val titleText = title ?: stringResource(R.string.extended_subscription_landing_title)
        val styledTitle = remember(parser, titleText) { parser.toAnnotatedString(titleText.toStyledXmlText()) }
        Text(
            text = styledTitle,
            modifier = Modifier.testTag("BuyOptionTitle"),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.h3,
        )
        val priceText =
            buildAnnotatedString {
                // The price is first placed into the per-month pattern, and that result is then
                // placed into the longer buy sentence.
                val formattedPrice = stringResource(R.string.extended_subscription_price_per_month, price)
                val text = stringResource(R.string.extended_subscription_buy_price, formattedPrice)
                append(text)
                // Highlight the price inside the surrounding sentence
                val priceStart = text.indexOf(formattedPrice)
                if (priceStart >= 0) {
                    // Only the font size and weight come from bodyBoldL; the colour comes from
                    // priceColor.
                    val priceStyle = NpTheme.typography.bodyBoldL.toSpanStyle()
                    addStyle(
                        SpanStyle(
                            color = priceColor,
                            fontSize = priceStyle.fontSize,
                            fontWeight = priceStyle.fontWeight,
                        ),
                        priceStart,
                        priceStart + formattedPrice.length,
                    )
                }
            }
        Text(
            text = priceText,
            modifier = Modifier.testTag("BuyOptionPrice"),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.bodyL,
        )
        NpSmallInformer(
            modifier = Modifier.testTag("SmallInformer").fillMaxWidth(),
            icon = {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                )
            },
            colors = InformerDefaults.warningInformerColors(),
            content = {
                Text(text = stringResource(R.string.extended_subscription_landing_informer))
            },
        )
        // The button shows the raw price string, not the formatted sentence.
        BuyOptionButton(
            text = price,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Primary-coloured button whose content lambda is built from the given text by the closure.
 */
@Composable
fun BuyOptionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    NpButton(
        onClick = onClick,
        modifier = modifier.testTag("BuyOptionBtn"),
        colors = NpButtonDefaults.primaryColors(),
        content = ExtendedSubscriptionLandingActivityBuyOptionButtonClosure(text),
    )
}

@Composable
fun ExtendedSubscriptionLandingContent(
    data: ExtendedSubscriptionLandingData,
    listState: LazyListState,
    swipeableState: SwipeableStateCopy<SwipeableContentState>,
    contentPadding: PaddingValues,
    onAddOptionClick: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    onFaqClick: (String) -> Unit,
) {
    // The header is emitted before the list. The list's first spacer and its swipe offset are both
    // sized from that header's height.
    HeaderImage(modifier = Modifier.aspectRatio(1.6651785f))
    val backgroundColor = NpTheme.colors.backgroundPrimary
    // Height of the header image in pixels for the current scaffold width
    val headerHeight = LocalScaffoldSize.current.width / 1.6651785f
    val innerPadding = PaddingValues(16.dp)
    val combinedPadding = rememberCombinedPadding(innerPadding, contentPadding)
    LazyColumn(
        modifier =
            Modifier
                .testTag("ContentLazyColumn")
                .nestedScroll(
                    backdropInteropConnection(swipeableState) {
                        // The check handed to the nested-scroll connection is true only when the
                        // list is scrolled all the way to its top.
                        listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                    },
                )
                .swipeable(
                    state = swipeableState,
                    anchors =
                        mapOf(
                            (headerHeight - with(LocalDensity.current) { ContentOverlap.toPx() })
                                .coerceAtLeast(0.01f) to SwipeableContentState.HALF_EXPANDED,
                            0f to SwipeableContentState.EXPANDED,
                        ),
                    orientation = Orientation.Vertical,
                )
                .offset { IntOffset(0, swipeableState.offset.value.roundToInt()) }
                .drawBehind {
                    // The background rectangle is taller than the list's bounds by the swipe
                    // offset, so its height changes as the list is dragged.
                    drawRect(
                        color = backgroundColor,
                        size = size.copy(height = size.height + swipeableState.offset.value),
                    )
                },
        state = listState,
        contentPadding = combinedPadding,
    ) {
        item {
            // The spacer shrinks as the offset grows, so offset plus spacer stays near
            // headerHeight. At 593.6 it is 55px, at 0 it is 648.6px, and the first benefit
            // therefore starts at about the same place in both states.
            HeaderSpacer(
                headerHeight = headerHeight,
                swipeableState = swipeableState,
            )
        }
        items(data.benefits) { benefit ->
            BenefitItem(
                model = benefit,
                modifier = Modifier.padding(bottom = ScreenPadding),
            )
        }
        item {
            BuyOption(
                title = data.title,
                price = data.pricePerMonth,
                onClick = { onAddOptionClick(false) },
                modifier = Modifier.padding(bottom = BottomSpacing),
            )
        }
        items(data.faqs) { faq ->
            var expanded by rememberSaveable { mutableStateOf(false) }
            val question = faq.title.asComposableString()
            FaqItem(
                model = faq,
                onExpandClick = { isExpanded ->
                    expanded = isExpanded
                    if (isExpanded) onFaqClick(question)
                },
                onLinkClick = { link -> TelemedLinkListener(onLinkClick).onClick(link) },
                expanded = expanded,
            )
        }
    }
}

/**
 * Holds the list and swipe state and hands them to the top bar, the centred floating button and
 * the content closures, so all three read the same scroll and swipe position. The swipe starts
 * half-expanded.
 */
@Composable
fun ExtendedSubscriptionLandingScaffold(
    state: UiState<ExtendedSubscriptionLandingData>,
    onAddOptionClick: (Boolean) -> Unit,
    onRetryClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onCloseClick: () -> Unit,
    onFaqClick: (String) -> Unit,
) {
    // Created here rather than in the content so that the floating button can react to the same
    // scroll position.
    val listState = rememberLazyListState()
    val swipeableState = rememberSwipeableStateCopy(SwipeableContentState.HALF_EXPANDED)
    val windowInsets = WindowInsets.safeDrawing
    NpScaffold(
        modifier = Modifier.testTag("ExtendedSubscriptionLandingActivityScaffold"),
        topBar = ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScaffoldClosure(swipeableState, onCloseClick),
        floatingActionButton =
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScaffoldClosure2(
                state,
                listState,
                onAddOptionClick,
            ),
        floatingActionButtonPosition = FabPosition.Center,
        contentWindowInsets = windowInsets,
        content =
            ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScaffoldClosure3(
                state,
                listState,
                swipeableState,
                onAddOptionClick,
                onLinkClick,
                onFaqClick,
                onRetryClick,
            ),
    )
}

/**
 * Connects the view model's state and handlers to the scaffold. Links open through
 * CustomTabsManager using the current context.
 */
@Composable
fun ExtendedSubscriptionLandingScreen(onClose: () -> Unit) {
    val viewModel = koinViewModel<ExtendedSubscriptionLandingViewModel>()
    val context = LocalContext.current
    val customTabsManager = koinInject<CustomTabsManager>()
    // System back and the close button follow the same pattern: they notify the view model first
    // and then call onClose.
    BackHandler {
        viewModel.onBackClick()
        onClose()
    }
    ExtendedSubscriptionLandingScaffold(
        state = viewModel.uiState.value,
        onAddOptionClick = viewModel::onAddOptionClick,
        onRetryClick = viewModel::onRetryClick,
        onLinkClick = { url -> customTabsManager.openUrl(context, url) },
        onCloseClick = {
            viewModel.onCloseClick()
            onClose()
        },
        onFaqClick = viewModel::onFaqClick,
    )
}

/**
 * Stateless FAQ row: the caller owns expanded, and a click on the question row reports the
 * opposite value. The arrow icon animates between up and down, and the answer is composed only
 * while the row is expanded.
 */
@Composable
fun FaqItem(
    model: ExtendedSubscriptionFaqUiModel,
    onExpandClick: (Boolean) -> Unit,
    onLinkClick: (LinkAnnotation) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean,
) {
    Column(modifier = modifier) {
        Row(
            modifier =
                Modifier
                    .clickable { onExpandClick(!expanded) }
                    .padding(vertical = 16.dp),
        ) {
            Text(
                text = model.title.asComposableString(),
                modifier = Modifier.weight(1f),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.bodyBoldM,
            )
            AnimatedContent(
                targetState = expanded,
                label = "Expand Icon",
            ) { isExpanded ->
                Icon(
                    imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                )
            }
        }
        if (expanded) {
            FaqAnswer(
                model = model,
                onLinkClick = onLinkClick,
                modifier = Modifier.padding(bottom = 16.dp),
            )
        }
    }
}

/**
 * Shows the answer text, optionally marking one substring as a clickable link or as accented text.
 */
@Composable
fun FaqAnswer(
    model: ExtendedSubscriptionFaqUiModel,
    onLinkClick: (LinkAnnotation) -> Unit,
    modifier: Modifier,
) {
    val text =
        buildAnnotatedString {
            val answer = model.description.asComposableString()
            append(answer)
            val linkText = model.highlight?.asComposableString()
            // The highlight is found by its first occurrence; -1 fails the indices check. For
            // example, in "See the offer terms" the highlight "offer" gives start 8 and end 13.
            val linkStart = linkText?.let { answer.indexOf(it) }
            // All of these must hold: a highlight exists, it is found in the answer, and it is
            // marked clickable. Otherwise the answer is shown plain, even for the None action.
            if (linkText != null && linkStart != null && linkStart in answer.indices && model.highlightClickable) {
                val linkEnd = linkStart + linkText.length
                when (model.highlightAction) {
                    ExtendedSubscriptionFaqAction.AgreementLink -> {
                        // The link annotation carries the "offer_link" tag and passes itself to
                        // onLinkClick when it is tapped.
                        addLink(
                            LinkAnnotation.Clickable(
                                "offer_link",
                                TextLinkStylesDefaults.linkStylesBodyM(),
                                LinkInteractionListener { onLinkClick(it) },
                            ),
                            linkStart,
                            linkEnd,
                        )
                    }
                    ExtendedSubscriptionFaqAction.None -> {
                        // With None the substring is only coloured; there is no click handler.
                        addStyle(SpanStyle(color = NpTheme.colors.textAccent), linkStart, linkEnd)
                    }
                }
            }
        }
    Text(
        text = text,
        modifier = modifier,
        style = NpTheme.typography.bodyS.copy(color = NpTheme.colors.textPrimary),
    )
}

/**
 * Loads the bundled landing drawable through Coil, with the same drawable as placeholder. It is
 * cropped to fill the given bounds and anchored at the top centre.
 */
@Composable
fun HeaderImage(modifier: Modifier) {
    AsyncImage(
        model = R.drawable.img_extended_subscription_landing,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(R.drawable.img_extended_subscription_landing),
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Top spacer of the list whose height is headerHeight minus the swipe offset, but never less than
 * the status bar height.
 */
@Composable
fun HeaderSpacer(
    headerHeight: Float,
    swipeableState: SwipeableStateCopy<SwipeableContentState>,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val statusBarHeight = WindowInsets.statusBars.getTop(density).toFloat()
    // derivedStateOf reads the swipe offset inside its own block, so offset changes update the
    // height value without rebuilding the remembered state. The state is recreated only when
    // density, header height or status bar height change.
    val height =
        remember(density, headerHeight, statusBarHeight) {
            derivedStateOf {
                with(density) {
                    (headerHeight - swipeableState.offset.value).coerceAtLeast(statusBarHeight).toDp()
                }
            }
        }
    Spacer(modifier = modifier.height(height.value))
}

/**
 * Plays a raw video resource in a loop on an external surface, paused while the lifecycle is not
 * resumed and released when the player leaves composition.
 */
@Composable
fun VideoPlayer(
    videoRes: Int,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val player =
        remember(context) {
            // One player per context. It plays as soon as it is prepared and repeats the same
            // item.
            val exoPlayer = ExoPlayer.Builder(context).build()
            // The benefit video loops and starts as soon as it is ready.
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            exoPlayer.playWhenReady = true
            exoPlayer
        }
    // Keeps the surface hidden until the first frame is ready
    val isVideoReady = remember(videoRes) { mutableStateOf(false) }
    // Builds an android.resource URI for this app's package, with the numeric resource id as its
    // path.
    val uri =
        Uri.Builder()
            .scheme("android.resource")
            .authority(context.packageName)
            .path(videoRes.toString())
            .build()
    // Runs again when the resource changes: it sets and prepares the new item and swaps the
    // listener that sets the ready flag. The previous listener is removed on dispose.
    DisposableEffect(player, videoRes) {
        player.setMediaItem(MediaItem.Builder().setUri(uri).build())
        player.prepare()
        val listener = ExtendedSubscriptionLandingActivityVideoPlayerClosure(player, isVideoReady)
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // Keyed on Unit, so the player is released only once, when the composable leaves composition.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }
    // Resumes playback on each resume and pauses it on pause or dispose.
    LifecycleResumeEffect(player) {
        player.play()
        onPauseOrDispose { player.pause() }
    }
    // If the player instance changes, the surface is recreated so that the new player receives a
    // surface.
    key(player) {
        AndroidExternalSurface(
            modifier = modifier.graphicsLayer { alpha = if (isVideoReady.value) 1f else 0f },
            isOpaque = false,
        ) {
            // The player renders into the surface while it exists. The surface is detached when it
            // is destroyed, so the player is not left holding it.
            onSurface { surface, _, _ ->
                player.setVideoSurface(surface)
                surface.onDestroyed { player.setVideoSurface(null) }
            }
        }
    }
}
