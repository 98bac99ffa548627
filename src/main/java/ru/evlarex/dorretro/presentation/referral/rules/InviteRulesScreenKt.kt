/*
 * Renders the invite rules screen in Compose. InviteRulesScreen reads the view model's state and
 * hands it, together with navigation and contact callbacks, to InviteRulesScaffold, which passes
 * them into NpScaffold's top bar and content slots. InviteRulesContent lays out one scrolling
 * column: a header, the main rules bullets, five expandable FAQ items and a contact block, with
 * each click callback passed down unchanged. The column's ScrollState reaches FaqSection through a
 * remembered suspend scroll callback. FaqSection can act on a scroll event only after its last
 * divider has been laid out, and each FaqItem keeps its own saveable expanded flag.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.common.compose.component.ContactUsRow
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BulletList
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

@Composable
public fun InviteRulesScreen(
    viewModel: InviteRulesViewModel,
    onBackClick: () -> Unit,
    onMainRulesLinkClick: () -> Unit,
    onSpendLinkClick: () -> Unit,
    onWhatElseLinkClick: () -> Unit,
    onVkClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onEmailClick: () -> Unit,
) {
    // This delegated read makes the composable recompose whenever a new UiState is published.
    // Retry is passed as a method reference, so the scaffold never holds the view model itself.
    val uiState by viewModel.uiState

    InviteRulesScaffold(
        state = uiState,
        onBackClick = onBackClick,
        onRetry = viewModel::retry,
        onMainRulesLinkClick = onMainRulesLinkClick,
        onSpendLinkClick = onSpendLinkClick,
        onWhatElseLinkClick = onWhatElseLinkClick,
        onVkClick = onVkClick,
        onTelegramClick = onTelegramClick,
        onEmailClick = onEmailClick,
    )
}

@Composable
public fun InviteRulesScaffold(
    state: UiState<InviteRulesUiState>,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onMainRulesLinkClick: () -> Unit,
    onSpendLinkClick: () -> Unit,
    onWhatElseLinkClick: () -> Unit,
    onVkClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onEmailClick: () -> Unit,
) {
    // Both slots receive closure objects built from this function's parameters. The top bar gets
    // only onBackClick, while the content gets the state, the retry callback and every link and
    // contact callback.
    NpScaffold(
        topBar = InviteRulesScreenInviteRulesScaffoldClosure(onBackClick),
        content =
            InviteRulesScreenInviteRulesScaffoldClosure2(
                state,
                onRetry,
                onMainRulesLinkClick,
                onSpendLinkClick,
                onWhatElseLinkClick,
                onVkClick,
                onTelegramClick,
                onEmailClick,
            ),
    )
}

@Composable
public fun InviteRulesAppBar(onBackClick: () -> Unit) {
    // The empty title lambda leaves the bar showing only its navigation icon, and the container
    // color comes from the theme's onPrimary color.
    NpTopAppBar(
        title = {},
        navigationIcon = InviteRulesScreenInviteRulesAppBarClosure(onBackClick),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = NpTheme.colors.onPrimary),
    )
}

/**
 * The modifier parameter has a default but comes before contentPadding, which has none, so callers
 * pass contentPadding by name.
 */
@Composable
public fun InviteRulesContent(
    state: InviteRulesUiState,
    onMainRulesLinkClick: () -> Unit,
    onSpendLinkClick: () -> Unit,
    onWhatElseLinkClick: () -> Unit,
    onVkClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    // The ScrollState is remembered here rather than inside verticalScroll so that the FAQ scroll
    // callback below can capture the same instance.
    val scrollState = rememberScrollState()
    // Modifier order matters here. The scroll is applied before both paddings, so the scaffold's
    // contentPadding and the 16 dp horizontal inset scroll with the content instead of staying
    // fixed at the edges.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(contentPadding)
                .padding(horizontal = 16.dp),
    ) {
        // Header
        Header(
            modifier = Modifier.padding(top = 16.dp),
            text = R.string.rules_title,
        )

        // Layout 1 - Main Rules
        MainRules(
            daysSinceInviteAvailable = state.amountOwner,
            onMainRulesLinkClick = onMainRulesLinkClick,
            modifier = Modifier.padding(top = 24.dp),
        )

        // Faq title
        Header(
            modifier = Modifier.padding(top = 32.dp),
            text = R.string.rules_faq_title,
        )

        // Scroll request handed to the FAQ section, aware of the ScrollOffset in pixels
        val scrollOffsetPx = with(LocalDensity.current) { ScrollOffset.roundToPx() }
        // The callback is remembered with the ScrollState and the pixel offset as keys, so a new
        // one is built only when either changes, such as after a density change. At a density of
        // 3.0, the 56 dp offset becomes 168 px.
        val onFaqScrollRequest =
            remember(scrollState, scrollOffsetPx) {
                InviteRulesScreenInviteRulesContentClosure1x1x1(scrollState, scrollOffsetPx)
            }

        // The state's faqInitiallyIsExpanded, scrollToNoPointsEvent and commercialCities become
        // the FAQ's initial expansion, its scroll trigger and the nullable link text for the
        // fourth answer.
        FaqSection(
            shouldShowFaq = state.faqInitiallyIsExpanded,
            scrollEvent = state.scrollToNoPointsEvent,
            whatElseLink = state.commercialCities,
            onSpendLinkClick = onSpendLinkClick,
            onWhatElseLinkClick = onWhatElseLinkClick,
            onScrollRequest = onFaqScrollRequest,
            modifier = Modifier.padding(top = 24.dp),
        )

        // Contact Us Section
        ContactUsSection(
            modifier = Modifier.padding(top = 40.dp, bottom = 32.dp),
            onVkClick = onVkClick,
            onTelegramClick = onTelegramClick,
            onEmailClick = onEmailClick,
        )
    }
}

/**
 * Header is the headline-sized counterpart of Title. Both resolve a string resource and draw it in
 * the header color.
 */
@Composable
public fun Header(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(text),
        color = NpTheme.colors.onPrimaryHeader,
        style = NpTheme.typography.headlineSmall,
    )
}

@Composable
public fun Title(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(text),
        modifier = modifier,
        color = NpTheme.colors.onPrimaryHeader,
        style = NpTheme.typography.titleMedium,
    )
}

@Composable
public fun MainRules(
    daysSinceInviteAvailable: Int?,
    onMainRulesLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Title(text = R.string.rules_layout_1_title)

        // listOfNotNull drops the third bullet when no day count is known, giving two entries for
        // null and three otherwise. The count is the format argument of the third string.
        val bullets =
            listOfNotNull(
                stringResource(R.string.rules_layout_1_bullet_1),
                stringResource(R.string.rules_layout_1_bullet_2),
                if (daysSinceInviteAvailable != null) {
                    stringResource(R.string.rules_layout_1_bullet_3, daysSinceInviteAvailable)
                } else {
                    null
                },
            )

        BulletsSection(
            items = bullets,
            modifier =
                Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
        )

        LinkText(
            text = stringResource(R.string.rules_layout_1_link),
            onLinkClick = onMainRulesLinkClick,
            modifier = Modifier.padding(start = 32.dp),
        )
    }
}

@Composable
public fun LinkText(
    text: String,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // LocalContentColor is overridden only for the closure content, so anything inside that reads
    // the current content color gets the theme's link color while sibling composables keep theirs.
    CompositionLocalProvider(
        LocalContentColor provides NpTheme.colors.link,
        content = InviteRulesScreenLinkClosure(modifier, onLinkClick, text),
    )
}

/**
 * onScrollRequest is a suspend function taking a Float, so it can only run inside a coroutine,
 * such as the LaunchedEffect at the end of this function.
 */
@Composable
public fun FaqSection(
    shouldShowFaq: Boolean,
    scrollEvent: UiEvent<Boolean>?,
    whatElseLink: String?,
    onSpendLinkClick: () -> Unit,
    onWhatElseLinkClick: () -> Unit,
    onScrollRequest: suspend (Float) -> Unit,
    modifier: Modifier,
) {
    // The column holds five FAQ items separated by four dividers. The 16 dp spacing applies
    // between every child, dividers included.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Every item receives the same shouldShowFaq, which only seeds that item's own expanded
        // flag when it is first composed.
        FaqItem(
            question = R.string.rules_faq_item_1_question,
            shouldShowFaq = shouldShowFaq,
        ) {
            FaqText(answer = R.string.rules_faq_item_1_answer)
        }

        HorizontalDivider(
            color = NpTheme.colors.thinDivider,
        )

        // Items 2 and 4 take prebuilt closures as answers. These carry the link callbacks into the
        // answer slot, and item 4's closure also carries the nullable link text.
        FaqItem(
            question = R.string.rules_faq_item_2_question,
            shouldShowFaq = shouldShowFaq,
            answerContent = InviteRulesScreenFaqClosure1x1(onSpendLinkClick),
        )

        HorizontalDivider(
            color = NpTheme.colors.thinDivider,
        )

        FaqItem(
            question = R.string.rules_faq_item_3_question,
            shouldShowFaq = shouldShowFaq,
        ) {
            FaqText(answer = R.string.rules_faq_item_3_answer)
        }

        HorizontalDivider(
            color = NpTheme.colors.thinDivider,
        )

        FaqItem(
            question = R.string.rules_faq_item_4_question,
            shouldShowFaq = shouldShowFaq,
            answerContent = InviteRulesScreenFaqClosure1x2(whatElseLink, onWhatElseLinkClick),
        )

        // Set once the last divider has been laid out
        val dividerPosition = remember { mutableStateOf<Float?>(null) }
        // Only this divider, the one above the fifth item, reports its position.
        // onGloballyPositioned runs after layout, so during the first composition the value is
        // still null and the effect below is skipped; the first write then causes a recomposition.
        HorizontalDivider(
            color = NpTheme.colors.thinDivider,
            modifier =
                Modifier.onGloballyPositioned {
                    // The divider's y inside this column is added to this column's own y inside
                    // its parent, using 0 when there is no parent. For example, 900f plus 600f
                    // gives 1500f. Later layouts that yield an equal Float do not recompose,
                    // because mutableStateOf compares values for equality.
                    dividerPosition.value =
                        it.positionInParent().y +
                            (it.parentLayoutCoordinates?.positionInParent()?.y ?: 0f)
                },
        )

        FaqItem(
            question = R.string.rules_faq_item_5_question,
            shouldShowFaq = shouldShowFaq,
        ) {
            FaqText(answer = R.string.rules_faq_item_5_answer)
        }

        // Gating on a known position means the effect starts only once the divider has been
        // measured. Its keys are the scroll event and a closure holding that event, the position
        // state and onScrollRequest, and the effect restarts whenever either key changes by
        // equality.
        if (dividerPosition.value != null) {
            LaunchedEffect(
                scrollEvent,
                InviteRulesScreenFaqClosure1x4x1(scrollEvent, dividerPosition, onScrollRequest),
            )
        }
    }
}

@Composable
public fun FaqItem(
    @StringRes question: Int,
    modifier: Modifier = Modifier,
    shouldShowFaq: Boolean,
    answerContent: @Composable ColumnScope.() -> Unit,
) {
    // rememberSaveable keeps the flag across configuration changes. shouldShowFaq is read only as
    // the initial value, so later changes to it leave an already composed item as it is.
    var isExpanded by rememberSaveable { mutableStateOf(shouldShowFaq) }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // The size change animates over 300 ms. When the animation ends and the item is expanded, the
    // finish listener launches bringIntoView in the composition's scope so the opened answer
    // scrolls fully into view. When collapsing, the flag is false and nothing scrolls.
    Column(
        modifier =
            modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .animateContentSize(animationSpec = tween(durationMillis = 300)) { _, _ ->
                    if (isExpanded) {
                        scope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
    ) {
        // The whole row, title and arrow together, toggles the flag. The answer below sits outside
        // this clickable row.
        Row(
            modifier =
                Modifier.clickable {
                    isExpanded = !isExpanded
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A weight of 1 with fill gives the title all the width left after the arrow and the
            // 16 dp gap, so a long question wraps instead of pushing the icon out.
            Title(
                text = question,
                modifier = Modifier.weight(weight = 1f, fill = true),
            )
            // AnimatedContent animates the swap between the up and down arrows when the flag
            // flips. Neither arrow has a content description.
            AnimatedContent(
                targetState = isExpanded,
            ) { expanded ->
                if (expanded) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowUp,
                        contentDescription = null,
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                    )
                }
            }
        }

        // The answer is composed only while expanded, so collapsing removes it from composition,
        // and the surrounding animateContentSize animates the height change.
        if (isExpanded) {
            Column(
                modifier = Modifier.padding(top = 16.dp),
            ) {
                answerContent()
            }
        }
    }
}

@Composable
public fun FaqText(
    @StringRes answer: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(answer),
        modifier = modifier,
        color = NpTheme.colors.onPrimaryHeader,
        style = NpTheme.typography.bodyLarge,
    )
}

@Composable
public fun ContactUsSection(
    onVkClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the rounded 16 dp fill covers the padded
    // area and the texts and row sit 16 dp inside it.
    Column(
        modifier =
            modifier
                .background(
                    color = NpTheme.colors.primaryContainerHigh,
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.contact_us_title),
            style = NpTheme.typography.titleMedium,
        )

        Text(
            text = stringResource(R.string.contact_us_subtitle),
            style = NpTheme.typography.bodyLarge,
        )

        ContactUsRow(
            onVkClick = onVkClick,
            onTelegramClick = onTelegramClick,
            onEmailClick = onEmailClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
public fun BulletsSection(
    items: List<String>,
    modifier: Modifier = Modifier,
) {
    // The styling here is fixed: 12 dp between entries, with primary-colored bullets aligned to
    // the top of each entry. Only the strings and the modifier vary between callers.
    BulletList(
        strings = items,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        height = 8.dp,
        textStyle = NpTheme.typography.bodyLarge,
        paddingStart = 8.dp,
        spacing = 8.dp,
        modifier = modifier,
        bulletAlignment = Alignment.Top,
        bulletColor = NpTheme.colors.primary,
    )
}

/**
 * Same parameters and styling as BulletsSection.
 */
@Composable
public fun Bullets(
    items: List<String>,
    modifier: Modifier = Modifier,
) {
    // Any change to these arguments must be repeated in BulletsSection to keep the two lists
    // looking the same.
    BulletList(
        strings = items,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        height = 8.dp,
        textStyle = NpTheme.typography.bodyLarge,
        paddingStart = 8.dp,
        spacing = 8.dp,
        modifier = modifier,
        bulletAlignment = Alignment.Top,
        bulletColor = NpTheme.colors.primary,
    )
}

// Constants
val ScrollOffset = 56.dp
