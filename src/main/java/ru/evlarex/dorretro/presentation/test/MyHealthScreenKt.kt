/*
 * Builds a vertically scrolling health screen from one shared MyHealthStateImpl: a wave header, an
 * optional diaries recommendation banner, a symptomator banner, a paged surveys block with filter
 * tag chips, a patients' diaries section and a horizontal quizzes carousel. MyHealthScreen reads
 * the state from the view model and wraps view-model calls in remembered callbacks.
 * MyHealthScaffold collects the two paged flows, refreshes both when a pending action arrives, and
 * shows Skeleton while the surveys refresh is loading. MyHealthContent then decides from state
 * fields which sections appear. User taps are not acted on here but passed up through callback
 * parameters, most of them carrying the tapped model.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.foundation.fade
import io.github.fornewid.placeholder.foundation.placeholder
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.dorretro.R as AppR
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesSection
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.icons.outlined.ChevronRight_24
import ru.dorretro.core.compose.modifier.npClickable
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpFontFamily
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.DiariesRecommendationBanner
import ru.dorretro.core.ui.compose.icons.filled.BackgroundHeader14
import ru.dorretro.core.ui.compose.utils.LastItemInTheBottomArrangement
import ru.dorretro.core.ui.compose.utils.appendStyledBetweenMarkers
import ru.dorretro.core.ui.extensions.empty
import ru.dorretro.core.ui.model.HandleUiEventEffect

/**
 * Shows a diaries recommendation banner under an optional tappable heading. The heading row
 * appears only when the banner content has a non-blank section title; a null content or null title
 * becomes an empty string and hides it. The banner itself is always drawn at full width with small
 * set to false, and its patient taps are forwarded unchanged.
 */
@Composable
internal fun DiariesBannerSection(
    banner: StaticBanner,
    onDiariesBannerPatientClick: (StaticBannerDiaryPatient) -> Unit,
    onDiariesBannerTitleClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val title = banner.content?.sectionTitle.orEmpty()
        if (title.isNotBlank()) {
            // The whole row, text and chevron, is one tap target for the title callback; the 16dp
            // side padding comes before npClickable, so that padded strip lies outside the tap
            // region.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .npClickable(onClick = onDiariesBannerTitleClick),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Weight with fill = false lets a long title shrink and wrap inside the row so the
                // chevron keeps its space, while a short title keeps its own width and the chevron
                // sits right after it rather than at the far end.
                Text(
                    text = title,
                    style = NpTheme.typography.title,
                    color = NpTheme.colors.textPrimary,
                    modifier = Modifier.weight(1f, fill = false),
                )
                Icon(
                    imageVector = ChevronRight_24,
                    contentDescription = null,
                    tint = NpTheme.colors.icon,
                )
            }
        }
        DiariesRecommendationBanner(
            banner = banner,
            small = false,
            onPatientClick = onDiariesBannerPatientClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Lays out the loaded screen top to bottom and chooses which optional sections to show. The
 * diaries banner needs both a non-null selectedDiary and the DIARIES_RECOMMENDATIONS name; the
 * surveys block needs selectedIndex to be zero or more; the quizzes block needs a non-empty
 * pendingTags list. The symptomator banner and the patients' diaries section are always present.
 * Banner callbacks from DiariesBannerSection are bound to the current banner here, so callers
 * receive it with each event.
 */
@Composable
internal fun MyHealthContent(
    tags: LazyPagingItems<PagedSurveyTagUiModel>,
    surveys: LazyPagingItems<PagedSurveyUiModel>,
    state: MyHealthStateImpl,
    onSymptomatorBannerClick: () -> Unit,
    onTagSelected: (PagedSurveyTagUiModel) -> Unit,
    onTagDeselected: (Int) -> Unit,
    onSurveyClick: (PagedSurveyUiModel) -> Unit,
    onQuizClick: (QuizUiModel) -> Unit,
    onQuizzesClick: () -> Unit,
    onDiariesBannerPatientClick: (StaticBanner, StaticBannerDiaryPatient) -> Unit,
    onDiariesBannerTitleClick: (StaticBanner) -> Unit,
    onBannerShown: (StaticBanner) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Same header and 40dp gap as Skeleton, so the top of the screen keeps its place when the
        // loaded content replaces the placeholders.
        WaveImageHeader()
        Spacer(Modifier.height(40.dp))

        // Read once into a local so the null check smart-casts and the same banner instance goes
        // to the section, both lambdas and the effect below.
        val diariesBanner = state.selectedDiary.value
        if (diariesBanner != null && diariesBanner.name == BannerName.DIARIES_RECOMMENDATIONS) {
            DiariesBannerSection(
                banner = diariesBanner,
                onDiariesBannerPatientClick = { patient -> onDiariesBannerPatientClick(diariesBanner, patient) },
                onDiariesBannerTitleClick = { onDiariesBannerTitleClick(diariesBanner) },
                modifier = Modifier.padding(bottom = 40.dp),
            )
            // rememberUpdatedState lets the effect call the newest onBannerShown without
            // restarting when only the callback changes between recompositions.
            val currentOnBannerShown by rememberUpdatedState(onBannerShown)
            // Keyed on the banner, so the report runs when the banner enters composition, again
            // when a non-equal banner replaces it, and again if the condition above turns false
            // and then true, because the effect leaves composition in between.
            LaunchedEffect(diariesBanner) {
                currentOnBannerShown(diariesBanner)
            }
        }

        SymptomatorBannerSection(
            onClick = onSymptomatorBannerClick,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 40.dp),
        )
        // selectedIndex holds the survey total, -1 until the pager has reported it; while negative
        // the whole surveys block is hidden, including its tag row.
        androidx.compose.animation.AnimatedVisibility(
            visible = state.selectedIndex.intValue >= 0,
        ) {
            // Tags and surveys are the same LazyPagingItems collected in MyHealthScaffold, so the
            // chips and cards share the load state that drives the skeleton check there.
            SurveysSection(
                tags = tags,
                surveys = surveys,
                state = state,
                onTagSelected = onTagSelected,
                onTagDeselected = onTagDeselected,
                onSurveyClick = onSurveyClick,
            )
        }
        // Always shown with a fixed block model: the title comes from resources, the description
        // is empty and the type is PATIENTS_PROFILES_DIARIES; its content comes from
        // state.diariesState.
        PatientsProfileDiariesSection(
            block = BlockUiModel(
                title = stringResource(AppR.string.diaries_recommendation_text),
                description = "",
                type = BlockTypeUiModel.PATIENTS_PROFILES_DIARIES,
            ),
            state = state.diariesState,
        )
        // pendingTags is the list the quizzes carousel renders, so an empty list hides the whole
        // quizzes section, heading included, with an animated enter and exit.
        androidx.compose.animation.AnimatedVisibility(
            visible = state.pendingTags.isNotEmpty(),
        ) {
            QuizzesSection(
                state = state,
                onQuizClick = onQuizClick,
                onQuizzesClick = onQuizzesClick,
            )
        }
    }
}

/**
 * Hosts the screen in NpScaffold and switches between Skeleton and MyHealthContent on the surveys
 * pager's refresh state. Only the surveys refresh state is checked, so the tags list may still be
 * loading while content is shown. The opt-in is required by testTagsAsResourceId below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun MyHealthScaffold(
    state: MyHealthStateImpl,
    onRefresh: () -> Unit,
    onSymptomatorBannerClick: () -> Unit,
    onTagSelected: (PagedSurveyTagUiModel) -> Unit,
    onTagDeselected: (Int) -> Unit,
    onSurveyClick: (PagedSurveyUiModel) -> Unit,
    onQuizClick: (QuizUiModel) -> Unit,
    onQuizzesClick: () -> Unit,
    onDiariesBannerPatientClick: (StaticBanner, StaticBannerDiaryPatient) -> Unit,
    onDiariesBannerTitleClick: (StaticBanner) -> Unit,
    onBannerShown: (StaticBanner) -> Unit,
) {
    // Both pagers are collected here, above the branch, because the branch condition reads the
    // surveys load state and both pagers must stay collected while the skeleton is on screen.
    val tags = state.pagingFlow.collectAsLazyPagingItems()
    val surveys = state.diariesFlow.collectAsLazyPagingItems()
    // Created outside the branch so the scroll position stays remembered while the skeleton is
    // showing and is reused when the content comes back.
    val scrollState = rememberScrollState()
    // Passes the current pendingAction to HandleUiEventEffect with a block that refreshes surveys
    // and then tags; a surveys refresh moves its refresh state to Loading, which swaps the content
    // for the skeleton until the reload finishes.
    HandleUiEventEffect(state.pendingAction.value) {
        surveys.refresh()
        tags.refresh()
    }
    // testTagsAsResourceId exposes the MyHealthScaffold test tag, and tags set inside it, as
    // resource ids to UI automation tools that read the view hierarchy.
    NpScaffold(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("MyHealthScaffold"),
        contentWindowInsets = WindowInsets.empty,
    ) { contentPadding ->
        if (surveys.loadState.refresh is LoadState.Loading) {
            Skeleton(modifier = Modifier.padding(contentPadding))
        } else {
            // Padding is applied before verticalScroll, so the scaffold padding stays fixed around
            // the scrolling area instead of scrolling away with the content.
            MyHealthContent(
                tags = tags,
                surveys = surveys,
                state = state,
                onSymptomatorBannerClick = onSymptomatorBannerClick,
                onTagSelected = onTagSelected,
                onTagDeselected = onTagDeselected,
                onSurveyClick = onSurveyClick,
                onQuizClick = onQuizClick,
                onQuizzesClick = onQuizzesClick,
                onDiariesBannerPatientClick = onDiariesBannerPatientClick,
                onDiariesBannerTitleClick = onDiariesBannerTitleClick,
                onBannerShown = onBannerShown,
                modifier = Modifier
                    .padding(contentPadding)
                    .verticalScroll(scrollState),
            )
        }
    }
}

/**
 * Binds the screen to a MyHealthViewModel: state comes from viewModel.state, four callbacks are
 * built from the view model, and the remaining callbacks are passed straight through from the
 * caller.
 */
@Composable
internal fun MyHealthScreen(
    viewModel: MyHealthViewModel,
    onSymptomatorBannerClick: () -> Unit,
    onSurveyClick: (PagedSurveyUiModel) -> Unit,
    onQuizClick: (QuizUiModel) -> Unit,
    onQuizzesClick: () -> Unit,
    onDiariesBannerPatientClick: (StaticBanner, StaticBannerDiaryPatient) -> Unit,
    onDiariesBannerTitleClick: (StaticBanner) -> Unit,
) {
    val stateImpl = viewModel.state
    // Each closure is remembered with the view model as key, so the same callback instance is
    // passed down on every recomposition and is rebuilt only for a different view model; a fresh
    // instance each time would make children that take it as a parameter recompose.
    MyHealthScaffold(
        state = stateImpl,
        onRefresh = remember(viewModel) { MyHealthScreenMyHealthScreenClosure1x1(viewModel) },
        onSymptomatorBannerClick = onSymptomatorBannerClick,
        onTagSelected = remember(viewModel) { MyHealthScreenMyHealthScreenClosure2x1(viewModel) },
        onTagDeselected = remember(viewModel) { MyHealthScreenMyHealthScreenClosure3x1(viewModel) },
        onSurveyClick = onSurveyClick,
        onQuizClick = onQuizClick,
        onQuizzesClick = onQuizzesClick,
        onDiariesBannerPatientClick = onDiariesBannerPatientClick,
        onDiariesBannerTitleClick = onDiariesBannerTitleClick,
        onBannerShown = remember(viewModel) { MyHealthScreenMyHealthScreenClosure4x1(viewModel) },
    )
}

/**
 * Renders one quiz as a card whose look depends on isFinished. A finished quiz gets a faded image,
 * a done badge, secondary button colors and the retake label; an unfinished one gets a
 * full-opacity image, primary colors and the start label. Tapping the card or its button calls
 * onQuizClick with the same model.
 */
@Composable
internal fun QuizzesCard(
    uiModel: QuizUiModel,
    onQuizClick: (QuizUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val cardShape = RoundedCornerShape(size = 12.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .surface(
                elevation = 8.dp,
                shape = cardShape,
                border = BorderStroke(width = 1.dp, color = NpTheme.colors.border),
            )
            .clickable { onQuizClick(uiModel) },
        verticalArrangement = LastItemInTheBottomArrangement,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomStart,
        ) {
            // At 0.35 alpha a finished quiz's image is dimmed to about a third of its opacity; the
            // badge below stays fully opaque because it is a sibling in the Box, not part of the
            // faded image.
            AsyncImage(
                model = uiModel.image,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 104.dp)
                    .alpha(if (uiModel.isFinished) 0.35f else 1f),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            if (uiModel.isFinished) {
                // Modifier order builds the badge: the outer 8dp padding offsets it from the
                // image's bottom-start corner, the rounded background follows, and the inner 8dp
                // by 4dp padding spaces the text inside a pill at least 24dp tall.
                Text(
                    modifier = Modifier
                        .padding(8.dp)
                        .background(
                            NpTheme.colors.primary,
                            RoundedCornerShape(16.dp),
                        )
                        .heightIn(min = 24.dp)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    text = stringResource(AppR.string.icon_done),
                    style = NpTheme.typography.caption,
                    color = NpTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                )
            }
        }
        Text(
            modifier = Modifier.padding(12.dp),
            text = uiModel.name,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        NpButton(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            onClick = { onQuizClick(uiModel) },
            colors = if (uiModel.isFinished) {
                NpButtonDefaults.secondaryColors()
            } else {
                NpButtonDefaults.primaryColors()
            },
        ) {
            Text(
                text = stringResource(
                    if (uiModel.isFinished) AppR.string.my_health_quiz_retake else AppR.string.my_health_quiz_start,
                ),
            )
        }
    }
}

/**
 * Closing card of the quizzes carousel that leads to the full quiz list; the card and its
 * secondary button both call onQuizzesClick.
 */
@Composable
internal fun QuizzesFooter(
    onQuizzesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .surface(
                elevation = 8.dp,
                shape = RoundedCornerShape(size = 12.dp),
                border = BorderStroke(width = 1.dp, color = NpTheme.colors.border),
            )
            .clickable(onClick = onQuizzesClick),
        verticalArrangement = LastItemInTheBottomArrangement,
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 104.dp),
            painter = painterResource(AppR.drawable.img_all_quizes),
            contentDescription = null,
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
        )
        Text(
            modifier = Modifier.padding(12.dp),
            text = stringResource(AppR.string.quizzes_all_section_title),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.subtitle,
        )
        NpButton(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            onClick = onQuizzesClick,
            colors = NpButtonDefaults.secondaryColors(),
        ) {
            Text(
                text = stringResource(AppR.string.additional_surveys_all_surveys_button_text),
            )
        }
    }
}

/**
 * Quizzes block: a tappable heading that opens all quizzes, a description, and a horizontal
 * carousel with one QuizzesCard per pendingTags entry followed by QuizzesFooter. Card widths
 * depend on the measured carousel width held in rowWidth.
 */
@Composable
internal fun QuizzesSection(
    state: MyHealthStateImpl,
    onQuizClick: (QuizUiModel) -> Unit,
    onQuizzesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(bottom = 24.dp),
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = onQuizzesClick)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(AppR.string.quizzes_section_title),
                style = NpTheme.typography.title,
            )
            // The back-arrow drawable rotated 180 degrees points toward the end of the row,
            // marking the heading as tappable.
            Icon(
                painter = painterResource(AppR.drawable.ic_back_arrow),
                contentDescription = null,
                tint = NpTheme.colors.icon,
                modifier = Modifier
                    .size(24.dp)
                    .rotate(180f),
            )
        }
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(AppR.string.quizzes_section_description),
            style = headerTextStyle(),
        )
        // rowWidth is in pixels and starts at 0, so on the first pass every card is 0dp wide;
        // onGloballyPositioned then stores the real width, which triggers a recomposition with
        // proper widths. Plain remember resets it to 0 whenever the section re-enters composition.
        var rowWidth by remember { mutableIntStateOf(0) }
        LazyRow(
            modifier = Modifier.onGloballyPositioned { rowWidth = it.size.width },
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items have no key, so they are tracked by position. The half includes the 16dp
            // content padding, e.g. a 1080px row at density 3 gives 540px, that is 180dp per card,
            // and integer division drops the odd pixel of a 1081px row.
            items(state.pendingTags) { quiz ->
                // Cards take half of the measured row width
                val cardWidth = with(LocalDensity.current) { (rowWidth / 2).toDp() }
                QuizzesCard(quiz, onQuizClick, Modifier.width(cardWidth))
            }
            // The footer is always the last item and uses the same half width as the quiz cards.
            item {
                val cardWidth = with(LocalDensity.current) { (rowWidth / 2).toDp() }
                QuizzesFooter(onQuizzesClick, Modifier.width(cardWidth))
            }
        }
    }
}

/**
 * Text chip for a filter tag whose background and text colors animate between the selected and
 * unselected palettes whenever selected flips. Every tap calls onClick; changing the selection is
 * left to the caller.
 */
@Composable
internal fun SelectableTagChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) NpTheme.colors.primary else NpTheme.colors.backgroundSecondary,
        label = "SelectableFilterChip backgroundColor",
    )
    val contentColor by animateColorAsState(
        targetValue = if (selected) Color.White else NpTheme.colors.textSecondary,
        label = "SelectableFilterChip contentColor",
    )
    // Clip comes first so both the drawn background and the click ripple stay inside the 16dp
    // rounded shape. drawBehind reads the animated color at draw time, so animation frames only
    // redraw the chip. The last padding sits inside the clickable area and enlarges the tap
    // target.
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .drawBehind { drawRect(backgroundColor) }
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = contentColor,
        style = NpTheme.typography.caption,
    )
}

/**
 * Placeholder layout shown while the surveys pager refreshes. It uses the same wave header and
 * 40dp gap as the content, then fixed-size faded blocks for text lines, a full-width 160dp block,
 * and two horizontally scrollable rows of three blocks each. Every block shares one color, a 12dp
 * shape and a fade highlight, and none of it reacts to taps.
 */
@Composable
internal fun Skeleton(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        WaveImageHeader()
        Spacer(Modifier.height(40.dp))
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 320.dp, height = 28.dp)
                .placeholder(
                    visible = true,
                    color = NpTheme.colors.placeholder,
                    shape = RoundedCornerShape(12.dp),
                    highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                ),
        )
        Spacer(Modifier.height(8.dp))
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 320.dp, height = 12.dp)
                .placeholder(
                    visible = true,
                    color = NpTheme.colors.placeholder,
                    shape = RoundedCornerShape(12.dp),
                    highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                ),
        )
        Spacer(Modifier.height(8.dp))
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 260.dp, height = 12.dp)
                .placeholder(
                    visible = true,
                    color = NpTheme.colors.placeholder,
                    shape = RoundedCornerShape(12.dp),
                    highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                ),
        )
        Spacer(Modifier.height(16.dp))
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .height(160.dp)
                .fillMaxWidth()
                .placeholder(
                    visible = true,
                    color = NpTheme.colors.placeholder,
                    shape = RoundedCornerShape(12.dp),
                    highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                ),
        )
        Spacer(Modifier.height(40.dp))
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 230.dp, height = 28.dp)
                .placeholder(
                    visible = true,
                    color = NpTheme.colors.placeholder,
                    shape = RoundedCornerShape(12.dp),
                    highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                ),
        )
        Spacer(Modifier.height(8.dp))
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 320.dp, height = 12.dp)
                .placeholder(
                    visible = true,
                    color = NpTheme.colors.placeholder,
                    shape = RoundedCornerShape(12.dp),
                    highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                ),
        )
        Spacer(Modifier.height(8.dp))
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 260.dp, height = 12.dp)
                .placeholder(
                    visible = true,
                    color = NpTheme.colors.placeholder,
                    shape = RoundedCornerShape(12.dp),
                    highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                ),
        )
        Spacer(Modifier.height(8.dp))
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .size(width = 200.dp, height = 12.dp)
                .placeholder(
                    visible = true,
                    color = NpTheme.colors.placeholder,
                    shape = RoundedCornerShape(12.dp),
                    highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                ),
        )
        Spacer(Modifier.height(16.dp))
        // Each row has its own remembered scroll state so its fixed-width blocks can scroll
        // sideways on narrow screens; this row needs 3 × 130 + 2 × 8 + 2 × 16 = 438dp, and the
        // next one 3 × 150 + 16 + 32 = 498dp.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            repeat(3) {
                Box(
                    Modifier
                        .size(width = 130.dp, height = 28.dp)
                        .placeholder(
                            visible = true,
                            color = NpTheme.colors.placeholder,
                            shape = RoundedCornerShape(12.dp),
                            highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                        ),
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            repeat(3) {
                Box(
                    Modifier
                        .size(width = 150.dp, height = 220.dp)
                        .placeholder(
                            visible = true,
                            color = NpTheme.colors.placeholder,
                            shape = RoundedCornerShape(12.dp),
                            highlight = PlaceholderHighlight.fade(NpTheme.colors.border),
                        ),
                )
            }
        }
    }
}

/**
 * Card for one paged survey: a cropped image at a fixed aspect ratio, a title of up to three lines
 * and a take-test button. The card and the button both call onSurveyClick with this survey.
 */
@Composable
internal fun SurveyCard(
    survey: PagedSurveyUiModel,
    onSurveyClick: (PagedSurveyUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .surface(
                elevation = 8.dp,
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(width = 1.dp, color = NpTheme.colors.border),
            )
            .clickable { onSurveyClick(survey) },
        verticalArrangement = LastItemInTheBottomArrangement,
    ) {
        // aspectRatio derives the height from the width, so a 180dp-wide card gets an image about
        // 96.6dp tall (180 / 1.8636364) whatever the source size; Crop fills that box and trims
        // the overflow.
        AsyncImage(
            model = survey.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8636364f),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(12.dp),
            text = survey.title,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        NpButton(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            onClick = { onSurveyClick(survey) },
            colors = NpButtonDefaults.primaryColors(),
        ) {
            Text(
                text = stringResource(AppR.string.take_test_button_text),
            )
        }
    }
}

/**
 * Horizontal row of filter chips built from the paged tags. A chip counts as selected when its id
 * appears in state.selectedTags. Tapping a selected chip passes only the tag id to
 * onTagDeselected; tapping an unselected one passes the whole tag to onTagSelected.
 */
@Composable
internal fun SurveyTagsRow(
    tags: LazyPagingItems<PagedSurveyTagUiModel>,
    state: MyHealthStateImpl,
    onTagSelected: (PagedSurveyTagUiModel) -> Unit,
    onTagDeselected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier.padding(bottom = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Indexing tags with get reports the access to the pager, which can then load further
        // pages as chips scroll into view; a null entry, one not loaded yet, emits nothing for its
        // slot.
        items(tags.itemCount) { index ->
            val tag = tags[index] ?: return@items
            // Selection is matched by tag id against the selected tags, so it survives a reorder or
            // refresh of the tag list.
            val isSelected = state.selectedTags.any { it.id == tag.id }
            // isSelected is captured at composition, so a tap chooses between deselect and select
            // from the state seen at the last recomposition.
            SelectableTagChip(
                text = tag.name,
                selected = isSelected,
                onClick = {
                    if (isSelected) {
                        onTagDeselected(tag.id)
                    } else {
                        onTagSelected(tag)
                    }
                },
            )
        }
    }
}

/**
 * Surveys block: heading, description, an animated tag row and a horizontal carousel of SurveyCard
 * items, each half the measured carousel width. The tag row is shown only while state.isRefreshing
 * holds true; the survey carousel is always composed once this section is visible.
 */
@Composable
internal fun SurveysSection(
    tags: LazyPagingItems<PagedSurveyTagUiModel>,
    surveys: LazyPagingItems<PagedSurveyUiModel>,
    state: MyHealthStateImpl,
    onTagSelected: (PagedSurveyTagUiModel) -> Unit,
    onTagDeselected: (Int) -> Unit,
    onSurveyClick: (PagedSurveyUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(bottom = 16.dp),
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(AppR.string.surveys_section_title),
                style = NpTheme.typography.title,
            )
        }
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(AppR.string.surveys_section_description),
            style = headerTextStyle(),
        )
        androidx.compose.animation.AnimatedVisibility(state.isRefreshing.value) {
            SurveyTagsRow(
                tags = tags,
                state = state,
                onTagSelected = onTagSelected,
                onTagDeselected = onTagDeselected,
            )
        }
        // Unlike the quizzes carousel, this width is kept with rememberSaveable, so after
        // recreation the last saved width is used for the first layout until onGloballyPositioned
        // measures again; before any measurement it is 0 and cards are 0dp wide.
        var rowWidth by rememberSaveable { mutableIntStateOf(0) }
        LazyRow(
            modifier = Modifier.onGloballyPositioned { rowWidth = it.size.width },
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Surveys are indexed with get so scrolling can trigger further page loads; a null
            // placeholder leaves its slot empty instead of showing a card.
            items(surveys.itemCount) { index ->
                val survey = surveys[index]
                if (survey != null) {
                    // Cards take half of the measured row width
                    val cardWidth = with(LocalDensity.current) { (rowWidth / 2).toDp() }
                    SurveyCard(survey, onSurveyClick, Modifier.width(cardWidth))
                }
            }
        }
    }
}

/**
 * Symptomator block: a title, a description built with appendStyledBetweenMarkers, and a
 * TestsBanner that calls onClick when tapped.
 */
@Composable
internal fun SymptomatorBannerSection(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(AppR.string.symptomator_section_title),
            style = NpTheme.typography.title,
            modifier = Modifier.padding(bottom = 6.dp),
        )
        // The description resource goes to appendStyledBetweenMarkers with "*" as the marker and
        // an accent, 14sp, W600 span style; the text color and the 20dp line height from
        // headerTextStyle apply to the whole paragraph.
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = buildAnnotatedString {
                appendStyledBetweenMarkers(
                    text = stringResource(AppR.string.symptomator_section_description),
                    marker = "*",
                    spanStyle =
                        SpanStyle(
                            color = NpTheme.colors.accent,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = NpFontFamily,
                        ),
                )
            },
            color = NpTheme.colors.textPrimary,
            style = headerTextStyle(),
        )
        TestsBanner(
            title = stringResource(AppR.string.symptomator_button_title),
            subtitle = stringResource(AppR.string.symptomator_button_subtitle),
            label = stringResource(AppR.string.navigation_new_icon),
            onClick = onClick,
        )
    }
}

/**
 * Body typography with the line height pinned to 20dp, shared by the section descriptions on this
 * screen.
 */
@Composable
internal fun headerTextStyle(): TextStyle {
    // Converting dp through the current density divides by the font scale, so the line height
    // stays 20dp on screen: at font scale 1.3 it becomes about 15.4sp, which the scale multiplies
    // back to 20dp.
    val lineHeight = with(LocalDensity.current) { 20.dp.toSp() }
    return NpTheme.typography.body
        .copy(
            lineHeight = lineHeight,
        )
}

/**
 * Tappable banner card built with ConstraintLayout: an image pinned to the bottom-end corner, a
 * title and subtitle column in the top-start area, and a small label in the top-end corner. Its
 * elevation is 2dp, lower than the 8dp of the carousel cards.
 */
@Suppress("MagicNumber")
@Composable
internal fun TestsBanner(
    title: String,
    subtitle: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxWidth()
                .surface(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(12.dp),
                    border = BorderStroke(width = 1.dp, color = NpTheme.colors.border),
                ).clickable(onClick = onClick),
    ) {
        val (iconRef, textsRef, labelRef) = createRefs()
        Image(
            painter = painterResource(AppR.drawable.img_symptomator),
            contentDescription = null,
            modifier = Modifier.constrainAs(iconRef) {
                // Only the end and bottom are linked, so the image keeps its own size and sits in
                // the card's bottom-end corner.
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
        )
        Column(
            modifier = Modifier.constrainAs(textsRef) {
                start.linkTo(parent.start, margin = 12.dp)
                top.linkTo(parent.top, margin = 12.dp)
                // Ending the column at the image's start with fillToConstraints gives the texts
                // exactly the width before the image, so they wrap there instead of running under
                // it.
                end.linkTo(iconRef.start)
                width = Dimension.fillToConstraints
            },
        ) {
            Text(text = title, style = NpTheme.typography.subtitle, color = NpTheme.colors.textPrimary)
            Text(text = subtitle, style = NpTheme.typography.body, color = NpTheme.colors.textPrimary)
        }
        // The label is anchored only to the parent's top-end corner with 12dp margins and has no
        // constraint relative to the text column or the image.
        Text(
            text = label,
            style = NpTheme.typography.caption,
            modifier = Modifier.constrainAs(labelRef) {
                top.linkTo(parent.top, margin = 12.dp)
                end.linkTo(parent.end, margin = 12.dp)
            },
        )
    }
}

/**
 * Full-width decorative header: the vector is scaled to the available width and tinted with the
 * theme background color, so only its shape shows against whatever lies behind it.
 */
@Composable
internal fun WaveImageHeader() {
    Image(
        imageVector = NpIcons.Filled.BackgroundHeader14,
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        colorFilter = ColorFilter.tint(NpTheme.colors.background),
        modifier = Modifier.fillMaxWidth(),
    )
}
