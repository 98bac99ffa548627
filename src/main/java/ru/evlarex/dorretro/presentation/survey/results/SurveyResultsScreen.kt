/*
 * Renders the survey results screen in Compose. The public entry reads the view model's UI state
 * and hands it, with the view model as listener, to a scaffold that crossfades between three
 * cases: nothing while loading, an error handler wired to retry, and the scrollable results
 * content. The content draws the result list, then walks the state's ordered result blocks and
 * picks a section composable for each block type, taking that section's state from the one shared
 * results state. The conclusion block draws a tooltip-shaped bubble and an image chosen by whether
 * a doctor consultation is available, plus buttons that flags turn on and that call back into the
 * state.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.dorretro.presentation.survey.FakeSurveyResultsListener
import ru.evlarex.dorretro.presentation.survey.model.SurveyResultsBlockTypeUiModel
import ru.evlarex.dorretro.presentation.survey.results.sections.related.RelatedSurveysSection
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsSection
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500Section
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsSection
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBanner
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesSection
import ru.dorretro.core.ui.compose.component.sections.services.ServicesSection
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.compose.component.tooltip.TooltipShape
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.survey.SurveyResults
import ru.dorretro.core.ui.survey.model.SurveyResultUiModel

/**
 * Reading uiState.value during composition makes the screen recompose on changes only if uiState
 * is a Compose State. The view model is passed as the listener, so it must implement
 * SurveyResultsUiListener.
 */
@Composable
public fun SurveyResultsScreen(viewModel: SurveyResultsViewModel) {
    SurveyResultsScaffold(
        state = viewModel.uiState.value,
        listener = viewModel
    )
}

@Composable
internal fun SurveyResultsScaffold(
    state: UiState<SurveyResultsState>,
    listener: SurveyResultsUiListener
) {
    // The top bar value is remembered keyed on the listener, so it is built once per listener
    // instance rather than on every recomposition. Crossfade then animates whenever the target
    // state changes to a value that is not equal to the previous one.
    NpScaffold(
        topBar = remember(listener) { SurveyResultsScreenSurveyResultsScaffoldClosure(listener) },
    ) { padding ->
        Crossfade(
            targetState = state,
            label = "SurveyResultsContent",
            modifier = Modifier.fillMaxSize()
        ) { uiState ->
            when (uiState) {
                is UiState.Content<SurveyResultsState> ->
                    SurveyResultsContent(
                        state = uiState.data,
                        contentPadding = padding
                    )

                // Loading draws nothing, so while loading the crossfade fades to an empty area
                // under the top bar.
                UiState.Loading -> Unit

                is UiState.Error -> UniversalErrorHandler(
                    uiState.throwable,
                    modifier = Modifier
                        .padding(padding)
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    onRetry = listener::onRetry
                )
            }
        }
    }
}

@Composable
internal fun SurveyResultsContent(
    state: SurveyResultsState,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Modifiers placed after verticalScroll apply to the scrolled content. The scaffold padding
    // therefore sits inside the scrolling area and moves with the content instead of shrinking the
    // viewport.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(
                state = rememberScrollState(),
                enabled = true,
                reverseScrolling = false
            )
            .padding(contentPadding)
    ) {
        // The cast is unchecked, so element types are not verified at runtime. resultItems must
        // hold only SurveyResultUiModel items, or the failure shows up later where an element is
        // used.
        @Suppress("UNCHECKED_CAST")
        SurveyResults(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 12.dp),
            results = state.resultItems as List<SurveyResultUiModel>
        )
        // Blocks are drawn in list order. A type that appears twice is drawn twice, and a type
        // missing from the list is not drawn at all, even though its state still exists on
        // SurveyResultsState.
        state.resultBlocks.forEach { block ->
            when (block.type) {
                SurveyResultsBlockTypeUiModel.RESULT_CONCLUSION ->
                    ResultsConclusion(
                        state = state
                    )

                SurveyResultsBlockTypeUiModel.RELATED_SURVEYS ->
                    RelatedSurveysSection(
                        title = block.title,
                        state = state.relatedSurveysState,
                        modifier = Modifier.padding(
                            top = 28.dp
                        )
                    )

                SurveyResultsBlockTypeUiModel.BANNER_500 ->
                    Banner500Section(
                        state = state.banner500State,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                    )

                SurveyResultsBlockTypeUiModel.ABOUT_DOCTORS ->
                    TelemedDoctorsSection(
                        title = block.title,
                        state = state.telemedDoctorsState
                    )

                SurveyResultsBlockTypeUiModel.ABOUT_SUBSCRIPTION ->
                    SubscriptionDetailsSection(
                        state = state.subscriptionDetailsState,
                        title = {
                            Text(text = block.title)
                        },
                        modifier = Modifier.padding(bottom = 24.dp)
                    )

                SurveyResultsBlockTypeUiModel.REVIEWS ->
                    TelemedResponsesSection(
                        state = state.telemedResponsesState,
                        title = {
                            Text(text = block.title)
                        }
                    )

                // This uses the same section composable as ABOUT_SUBSCRIPTION but feeds it
                // advantagesState. The two blocks differ only in their data and title.
                SurveyResultsBlockTypeUiModel.SUBSCRIPTION_STATS ->
                    SubscriptionDetailsSection(
                        state = state.advantagesState,
                        title = {
                            Text(text = block.title)
                        },
                        modifier = Modifier.padding(bottom = 24.dp)
                    )

                SurveyResultsBlockTypeUiModel.SERVICE ->
                    ServicesSection(
                        state = state.servicesBlockState,
                        title = block.title,
                        modifier = Modifier.padding(
                            bottom = 24.dp
                        )
                    )

                SurveyResultsBlockTypeUiModel.SUB_PROMO ->
                    PromocodeAnswerBanner(
                        modifier = Modifier.padding(
                            top = 16.dp,
                            bottom = 28.dp
                        ),
                        state = state.promocodeBannerState
                    )
            }
        }
    }
}

/**
 * Draws a bubble and image whose text and picture depend on isDoctorConsultationAvailable, then
 * optional action buttons that call methods on the state.
 */
@Composable
private fun ResultsConclusion(
    state: SurveyResultsState,
    modifier: Modifier = Modifier
) {
    // The width is the full screen width in pixels, not the bubble's width, which is 32dp narrower
    // because of the column padding. At 2.75 density, a 360dp screen gives 990px and the 12dp tail
    // gives 33px.
    val currentDensity = LocalDensity.current
    val width = currentDensity.run {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }
    val tailHeight = LocalDensity.current.run { 12.dp.toPx() }

    Column(
        modifier = modifier
            .padding(
                start = 16.dp,
                end = 16.dp
            )
    ) {
        // Padding comes before background, so the coloured bubble is drawn inside the 16dp top and
        // 12dp bottom margins, not across them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    bottom = 12.dp
                )
                .background(
                    color = NpTheme.colors.arkanoidYellow,
                    shape = TooltipShape(
                        tooltipAlignment = TooltipAlignment.Top,
                        cornerRadius = 16.dp,
                        flipped = true,
                        pointingOffset = remember(width, tailHeight) { TooltipShapeOffset(width, tailHeight) }
                    )
                )
        ) {
            // The message switches on the same flag as the image below, so text and picture always
            // agree.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    ),
                color = NpTheme.colors.textBodyInverted,
                text = if (state.isDoctorConsultationAvailable) {
                    stringResource(id = R.string.survey_can_consult_doctor)
                } else {
                    stringResource(id = R.string.survey_cant_consult_doctor)
                },
                style = NpTheme.typography.bodyMediumStrong
            )
        }
        // A null contentDescription makes accessibility services skip this decorative image.
        Image(
            painter = if (state.isDoctorConsultationAvailable) {
                painterResource(id = R.drawable.ic_psychotherapy)
            } else {
                painterResource(id = R.drawable.ic_question)
            },
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
        )
        // The take-test button shows only once the survey is loaded. Its 28dp spacer is inside the
        // same branch, so no gap is left when the button is hidden.
        if (state.isSurveyLoaded) {
            Spacer(
                modifier = Modifier
                    .height(28.dp)
            )
            SurveyResultsBtn(
                title = stringResource(id = R.string.survey_results_btn_take_test),
                action = state::onBackToTests,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
        // The chat button has 16dp above it and 24dp below it. When both flags are false, the
        // column ends directly after the image.
        if (state.isTalkToDoctorBtnVisible) {
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            SurveyResultsBtn(
                title = stringResource(id = R.string.survey_results_btn_start_chat_with_experts),
                action = state::onTalkToDoctorBtnClick,
                modifier = Modifier
                    .fillMaxWidth()
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )
        }
    }
}

/**
 * Wraps NpButton with a fixed text colour and style. enabled defaults to true, and no call in this
 * screen overrides it.
 */
@Composable
internal fun SurveyResultsBtn(
    title: String,
    action: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    NpButton(
        onClick = action,
        modifier = modifier,
        enabled = enabled,
        content = {
            Text(
                text = title,
                color = NpTheme.colors.textLinkOnFillSecondary,
                style = NpTheme.typography.bodyMedium
            )
        }
    )
}

/**
 * Shows only the Content branch. One fake listener is passed both into the state and to the
 * scaffold, together with an empty SavedStateHandle and an empty list.
 */
@Preview
@Composable
private fun PreviewSurveyResults() {
    val surveyResultsListener: SurveyResultsUiListener = FakeSurveyResultsListener()
    SurveyResultsScaffold(
        state = UiState.Content<SurveyResultsState>(
            data = SurveyResultsStateImpl(SavedStateHandle(), surveyResultsListener, emptyList())
        ),
        listener = surveyResultsListener
    )
}
