/*
 * Renders one page of the questions pager for a given page index. The page's answer state comes
 * from the shared QuestionsStateImpl, and the question type picks the layout. Survey questions are
 * handed whole to a crossfade composable. Every other type becomes a top-aligned column: title,
 * prefilled notice, comment, an optional submit button, the answer and attachment blocks in the
 * question's own order, then instructions and images. Link, file and image actions go back to
 * QuestionsStateImpl by method reference, while image layout and visibility are reported to the
 * page state.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.compose.modifier.onVisibleAtLeastBy
import ru.dorretro.feature.telemed.R
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionBlockUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionTypeUiModel

/**
 * The opt-in covers the experimental pager API behind PagerScope. The class is itself the per-page
 * content function: it is called with a PagerScope receiver and the page index, and both
 * constructor values are shared by every page it renders.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class SymptomatorQuestionsScreenQuestionsHorizontalPagerClosure(
    private val questionsState: QuestionsStateImpl,
    private val linkHandler: Any,
) : @Composable PagerScope.(page: Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Everything below reads this page's state, which is fetched through answerState on each
        // composition of the page rather than cached here.
        val pageState = questionsState.answerState(page)
        // SURVEY delegates the entire page, so none of the column content below applies to survey
        // questions.
        when (pageState.question.type) {
            SymptomatorQuestionTypeUiModel.SURVEY -> {
                SurveyQuestionCrossfade(
                    pageState = pageState,
                    questionsState = questionsState,
                    page = page,
                )
            }

            else -> {
                // This shadows the PagerScope parameter: inside this branch, scope is the
                // coroutine scope remembered for this page's composition, and it is used only to
                // build the submit action.
                val scope = rememberCoroutineScope()
                // 56 dp is converted to whole pixels for the current density, e.g. 112 px at
                // density 2.0 or 147 px at 2.625, and handed to the image positioning callback.
                val minHeightPx = with(LocalDensity.current) { 56.dp.roundToPx() }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 98.dp, top = 12.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    val question = pageState.question
                    // Prefix the question with the symptom name when one is set
                    val title = question.symptom
                        ?.name
                        ?.takeIf { it.isNotBlank() }
                        ?.let { symptomName -> "$symptomName: ${question.name}" }
                        ?: question.name

                    // The title can only be blank when the question name is blank and no non-blank
                    // symptom prefix applies, since a prefix such as "Cough: " always makes it
                    // non-blank.
                    if (title.isNotBlank()) {
                        Text(
                            text = title,
                            style = NpTheme.typography.headline,
                            color = NpTheme.colors.textPrimary,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                            ),
                        )
                    }

                    if (question.isPrefilled) {
                        SmallInformer(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                            ),
                            icon = prefilledInformerIcon,
                            content = prefilledInformerContent,
                        )
                    }

                    if (question.comment.isNotBlank()) {
                        Text(
                            text = question.comment,
                            style = NpTheme.typography.body,
                            color = NpTheme.colors.unspecified,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                            ),
                        )
                    }

                    // The submit button exists only while the page's summary flag is true, and it
                    // is placed above the question blocks.
                    if (pageState.summary.value) {
                        // The result of launchPageAction is kept across recompositions and rebuilt
                        // only when the scope, the questions state or the page state changes, so
                        // composition does not create a new click handler each time.
                        val callAction = remember(scope, questionsState, pageState) {
                            scope.launchPageAction(
                                pageState = pageState,
                                questionsState = questionsState,
                            )
                        }
                        SubmitButton(
                            onCallSpecialistClick = callAction,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                            ),
                        )
                    }

                    // Entries render strictly in blocksScheme order, so the scheme decides whether
                    // answers come before or after attachments, and a repeated entry renders
                    // twice.
                    question.blocksScheme.forEach { block ->
                        when (block) {
                            SymptomatorQuestionBlockUiModel.QUESTION -> QuestionContent(
                                symptomatorQuestion = question,
                                pageState = pageState,
                                onLinkClick = questionsState::onLinkClick,
                            )

                            SymptomatorQuestionBlockUiModel.ATTACHMENTS -> FilesSection(
                                pageState = pageState,
                                onAddFileClick = questionsState::onAddFileClick,
                                onDeleteFileClick = questionsState::onDeleteFileClick,
                                onInfoFileClick = questionsState::onInfoFileClick,
                                modifier = Modifier.padding(top = 32.dp),
                            )
                        }
                    }

                    // The heading from resources and the markdown body appear together and only
                    // when the instruction has non-blank text.
                    if (question.instruction.isNotBlank()) {
                        Text(
                            text = stringResource(R.string.s6_instruction),
                            style = NpTheme.typography.subheadline,
                            color = NpTheme.colors.textPrimary,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 32.dp,
                                end = 16.dp,
                            ),
                        )

                        MarkdownText(
                            markdown = question.instruction,
                            linkHandler = linkHandler,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 12.dp,
                                end = 16.dp,
                            ),
                            styleRes = R.style.TextAppearance_App_Body2_Primary_HTML,
                        )
                    }

                    // A 32 dp gap separates the images from the content above it, and neither is
                    // emitted when there are no image URLs.
                    if (question.imageUrls.isNotEmpty()) {
                        Spacer(
                            modifier = Modifier.size(32.dp),
                        )
                        // Both callbacks sit before the padding modifier, so the reported
                        // coordinates and visibility cover the column including its 16 dp
                        // horizontal padding. The visibility check uses a 128 dp threshold.
                        Column(
                            modifier = Modifier
                                .onGloballyPositioned { coordinates ->
                                    pageState.onQuestionImagesPositioned(coordinates, minHeightPx)
                                }
                                .onVisibleAtLeastBy(
                                    minHeight = 128.dp,
                                    block = pageState::onQuestionImagesTopVisibilityChange,
                                )
                                .padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // Each URL becomes one full-width tile, 16 dp apart, and every tile
                            // forwards its click to the same questions-state handler.
                            question.imageUrls.forEach { image ->
                                PhotoTile(
                                    source = image,
                                    onClick = questionsState::onImageClick,
                                    modifier = Modifier.fillMaxWidth(1f),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
