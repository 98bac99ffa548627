/*
 * Builds a Compose screen of newest articles: a coloured top bar with a tappable search row, then
 * a scrollable column of titled sections. NewestArticlesScreen reads the view model's current UI
 * state and passes it, with the listeners and the view model's loadData as the refresh action, to
 * NewestArticlesScaffold, which hands them to NpScaffold. NewestArticlesContent stacks one
 * MoreBlock per non-empty section in a fixed order. NewestArticlesCard sizes an NpImageCard for
 * use as a lazy-list item.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.NpImageCard
import ru.dorretro.core.ui.compose.component.SystemBarsTopSpacer
import ru.dorretro.core.ui.compose.icons.filled.BackgroundHeader14
import ru.dorretro.core.ui.model.UiState

/**
 * The search row is not a text field, only a hint text with an icon that calls onSearchClick on
 * tap. The spacer above it keeps the row below the system status bar while the primary-colour
 * background still fills that area.
 */
@Suppress("FunctionName")
@Composable
internal fun NewestArticlesTopAppBar(onSearchClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(NpTheme.colors.primaryColor),
        contentAlignment = Alignment.Center,
    ) {
        Column {
            SystemBarsTopSpacer()
            // Modifier order matters: the outer padding sits outside the tap area, the clip comes
            // before background and clickable so both the fill and the ripple keep the 16dp
            // rounded shape, and the inner padding only insets the icon and text.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(NpTheme.colors.backgroundSecondary)
                    .clickable(onClick = onSearchClick)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painterResource(R.drawable.ic_search),
                    contentDescription = null,
                    tint = NpTheme.colors.headerColor,
                )
                // The weight lets the hint take all the width the icon leaves free, so a long hint
                // is squeezed rather than pushing the row wider.
                Text(
                    text = stringResource(R.string.search_hint),
                    style = NpTheme.typography.subTitle,
                    color = NpTheme.colors.textQuaternary,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * The top bar gets only onSearchClick, while the content gets the full UiState, all four listeners
 * and refresh. The bottom bar is switched off for this screen.
 */
@Suppress("FunctionName")
@Composable
internal fun NewestArticlesScaffold(
    state: UiState<NewestArticlesState>,
    advicesListener: SectionClickListener,
    rubricsListener: RubricsListener,
    popularListener: PopularArticleSectionListener,
    quizzesListener: GroupQuizListener,
    onSearchClick: () -> Unit,
    refresh: () -> Unit,
    windowInsets: WindowInsets,
) {
    NpScaffold(
        topBar = NewestArticlesScreenNewestArticlesScaffoldClosure(onSearchClick),
        contentWindowInsets = windowInsets,
        showBottomBar = false,
        content = NewestArticlesScreenNewestArticlesScaffoldClosure2(
            state,
            advicesListener,
            rubricsListener,
            popularListener,
            quizzesListener,
            refresh,
        ),
    )
}

@Suppress("FunctionName")
@Composable
internal fun NewestArticlesScreen(
    viewModel: NewestArticlesViewModel,
    advicesListener: SectionClickListener,
    rubricsListener: RubricsListener,
    popularListener: PopularArticleSectionListener,
    quizzesListener: GroupQuizListener,
    contentWindowInsets: WindowInsets,
    onSearchClick: () -> Unit,
) {
    // The value is read once per composition and passed down as it is, so this screen never
    // unwraps the loading, content or error cases itself.
    val uiState = viewModel.uiState.value

    NewestArticlesScaffold(
        state = uiState,
        advicesListener = advicesListener,
        rubricsListener = rubricsListener,
        popularListener = popularListener,
        quizzesListener = quizzesListener,
        onSearchClick = onSearchClick,
        refresh = viewModel::loadData,
        windowInsets = contentWindowInsets,
    )
}

@Suppress("FunctionName")
@Composable
internal fun NewestArticlesContent(
    state: NewestArticlesState,
    advicesListener: SectionClickListener,
    rubricsListener: RubricsListener,
    popularListener: PopularArticleSectionListener,
    quizzesListener: GroupQuizListener,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Scroll comes before padding so the content padding scrolls with the items rather than
    // staying fixed around the viewport. The scroll position lives in state.scrollState, so it
    // survives as long as the state object does.
    Column(
        modifier = modifier
            .verticalScroll(state.scrollState)
            .padding(contentPadding),
    ) {
        // The 90dp header is tinted with the same primary colour as the top bar's background.
        // FillWidth scales the vector to the screen width and keeps its aspect ratio.
        Image(
            modifier = Modifier
                .height(90.dp)
                .fillMaxWidth(),
            colorFilter = ColorFilter.tint(NpTheme.colors.primaryColor),
            imageVector = NpIcons.Filled.BackgroundHeader14,
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Rubrics are split into two groups: the pinned ones sit above the fixed sections, the
        // others below them. A rubric with no articles gets no block at all, header and "more"
        // button included.
        state.articleItems.filterIsInstance<Rubric>().forEach { rubric ->
            if (rubric.posts.isNotEmpty()) {
                MoreBlock(
                    text = rubric.name,
                    onMoreClick = { rubricsListener.onRubricMoreClick(rubric) },
                    content = NewestArticlesScreenNewestArticlesContentClosure1x2(rubric, rubricsListener),
                )
            }
        }

        // Each fixed section below follows the same rule as the rubrics: its block, header and
        // "more" button included, is drawn only when its own list is non-empty. So with all lists
        // empty, only the header image and spacer remain.
        if (state.sectionArticles.articles.isNotEmpty()) {
            MoreBlock(
                text = stringResource(R.string.market_advices_title),
                onMoreClick = { advicesListener.onSectionClick(ArticleSection.ADVICES) },
                content = NewestArticlesScreenNewestArticlesContentClosure1x4(advicesListener, state),
            )
        }
        // The method reference is bound to this listener instance when the block is composed.
        if (state.groupQuizzes.isNotEmpty()) {
            MoreBlock(
                text = stringResource(R.string.quizzes_title),
                onMoreClick = quizzesListener::onShowAllQuizzes,
                content = NewestArticlesScreenNewestArticlesContentClosure1x6(quizzesListener, state),
            )
        }
        // The "more" button of the popular block opens the DISEASE section, not a section named
        // after popularity.
        if (state.popularItems.isNotEmpty()) {
            MoreBlock(
                text = stringResource(R.string.get_most_popular_title),
                onMoreClick = { popularListener.onSectionMoreClick(ArticleSection.DISEASE) },
                content = NewestArticlesScreenNewestArticlesContentClosure1x8(state, popularListener),
            )
        }
        // This block is shown when quizItems is non-empty, but its "more" button opens the
        // SYMPTOMS section through the popular listener.
        if (state.quizItems.isNotEmpty()) {
            MoreBlock(
                text = stringResource(R.string.get_last_solved_articles_title),
                onMoreClick = { popularListener.onSectionMoreClick(ArticleSection.SYMPTOMS) },
                content = NewestArticlesScreenNewestArticlesContentClosure1x10(state, popularListener),
            )
        }

        // Second rubric pass, drawn after all fixed sections. filterIsInstance silently skips any
        // entry of rubricItems that is not a Rubric, exactly as with articleItems above.
        state.rubricItems.filterIsInstance<Rubric>().forEach { rubric ->
            if (rubric.posts.isNotEmpty()) {
                MoreBlock(
                    text = rubric.name,
                    onMoreClick = { rubricsListener.onRubricMoreClick(rubric) },
                    content = NewestArticlesScreenNewestArticlesContentClosure1x12(rubric, rubricsListener),
                )
            }
        }
    }
}

/**
 * Puts a header row over caller-supplied content. The title is weighted so it takes the width the
 * "more" button leaves and wraps when long, keeping the button at the row's end. The content is
 * placed directly below with no added padding, so each caller sets its own spacing.
 */
@Suppress("FunctionName")
@Composable
internal fun MoreBlock(
    text: String,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Row {
            Text(
                text = text,
                style = NpTheme.typography.h3,
                color = NpTheme.colors.headerColor,
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, end = 8.dp)
                    .weight(1f),
            )
            NpButton(
                onClick = onMoreClick,
                modifier = Modifier.padding(top = 4.dp, end = 4.dp, bottom = 4.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
                colors = NpButtonDefaults.textButtonColors(),
            ) { Text(text = stringResource(R.string.more_title)) }
        }
        content()
    }
}

/**
 * Declared on LazyItemScope so fillParentMaxWidth can size the card against the lazy list's
 * viewport. It can only be called from inside a lazy list item. The height is fixed at 208dp, and
 * overlay is passed to NpImageCard as its row content.
 */
@Suppress("FunctionName")
@Composable
internal fun LazyItemScope.NewestArticlesCard(
    title: String,
    imageUrl: String,
    @Suppress("SameParameterValue") isHighlighted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    overlay: @Composable RowScope.() -> Unit = {},
) {
    NpImageCard(
        model = imageUrl,
        onClick = onClick,
        content = NewestArticlesScreenNewestArticlesCardClosure(title),
        rowContent = overlay,
        modifier = modifier
            .height(208.dp)
            .then(
                // Wide screens get a fixed card width instead of filling the parent
                if (LocalConfiguration.current.screenWidthDp > 420) {
                    // Screen width is read from LocalConfiguration in dp. At exactly 420dp the
                    // test is false and the fraction branch is used.
                    Modifier.width(380.dp)
                } else {
                    // On a 400dp-wide screen, a highlighted card takes 0.88 of the parent's max
                    // width, about 352dp if the list spans the screen, leaving 12% free. A
                    // non-highlighted card takes the full width.
                    Modifier.fillParentMaxWidth(fraction = if (isHighlighted) 0.88f else 1f)
                },
            ),
    )
}
