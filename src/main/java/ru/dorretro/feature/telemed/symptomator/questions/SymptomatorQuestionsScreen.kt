/*
 * Renders a paged questionnaire whose data and actions all live in a QuestionsStateImpl held by a
 * Koin view model. The scaffold puts a toolbar, a bottom navigation row and an error slide message
 * around a vertically scrolling column that holds a progress row and a horizontal pager with one
 * question per page. Each page reads its answer state by index and writes user input back into it,
 * either directly or through callbacks on the state holder. Pages change only when the state emits
 * a new scrollEvent, and focus is cleared on page changes, scroll changes and selection changes so
 * a stale keyboard closes.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import io.noties.markwon.Markwon
import kotlinx.coroutines.flow.update
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.NpErrorSlideMessage
import ru.dorretro.core.compose.NpOutlinedButton
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpProgressIndicatorWithStroke
import ru.dorretro.core.compose.NpRadioButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.SlideMessagePosition
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AnimatedCounter
import ru.dorretro.core.ui.compose.component.FileTypeBadge
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.compose.component.PickableScale
import ru.dorretro.core.ui.compose.component.TemperatureSlider
import ru.dorretro.core.ui.compose.utils.yellow400
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.survey.Survey
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon
import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerCommentState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleTagAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsScaleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSingleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSliderAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsTextAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionBlockUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionTypeUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionUiModel
import ru.evlarex.dorretro.R

@Composable
fun SymptomatorQuestionsScreen() {
    // The view model is resolved through Koin, and only its state holder is passed down, so every
    // read and write below goes through viewModel.state.
    val viewModel = koinViewModel<SymptomatorQuestionsViewModel>()
    SymptomatorQuestionsScaffold(state = viewModel.state)
}

@Composable
fun SymptomatorQuestionsScaffold(state: QuestionsStateImpl) {
    // The toolbar and the bottom row each remember their own coroutine scope for sendBackClicked
    // and sendNextClicked. Such a scope is cancelled when its composable leaves composition, so
    // work launched in it does not outlive the screen.
    NpScaffold(
        modifier = Modifier,
        topBar = {
            val scope = rememberCoroutineScope()
            SymptomatorQuestionsToolbar(
                title = "",
                onNavigationClick = { state.sendBackClicked(scope) },
                type = state.type,
            )
        },
        bottomBar = {
            QuestionsNavigationRow(
                state = state,
                modifier = Modifier.padding(16.dp),
            )
        },
        slideMessagePosition = SlideMessagePosition.Top,
        snackbarHost = {
            val context = LocalContext.current
            val message = state.errors.collectAsStateWithLifecycle().value?.let { UniversalErrorHandler.getErrorMessage(it, context) }
            if (message != null) {
                // The message appears only while the errors flow holds a non-null value, turned
                // into text by UniversalErrorHandler with the current context. Closing it sets the
                // flow back to null, which removes the message until a new error is posted.
                NpErrorSlideMessage(
                    text = message,
                    onClose = {
                        state.errors.update { null }
                    }
                )
            }
        },
    ) { paddings ->
        QuestionsContent(
            state = state,
            paddingValues = paddings,
        )
    }
    // The back handler is composed beside the scaffold. System back then goes to the same
    // sendBackClicked as the toolbar and the bottom back control, so all three act alike. Whether
    // the screen actually closes depends only on what sendBackClicked does.
    QuestionsBackHandler(state)
}

@Composable
fun QuestionsBackHandler(state: QuestionsStateImpl) {
    val scope = rememberCoroutineScope()
    BackHandler { state.sendBackClicked(scope) }
}

@Composable
fun QuestionsContent(
    state: QuestionsStateImpl,
    paddingValues: PaddingValues,
) {
    // Keyed on the state's scrollEvent, this effect moves the pager, so it must stay composed
    // whenever the content is visible.
    ScrollToEffect(state)
    // Padding comes after verticalScroll, so the scaffold paddings sit inside the scrolled content
    // and scroll with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state.scrollState)
            .padding(paddingValues)
    ) {
        Spacer(Modifier.height(32.dp))
        // currentNumber is one-based: currentPage 0 shows 1, and page index 2 of 5 questions shows
        // 3 next to the total.
        QuestionsProgress(
            progress = state.progress.value,
            currentNumber = state.currentPage() + 1,
            totalCount = state.totalQuestions,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // wrapContentHeight lets the pager take the height of its current page, because the parent
        // column scrolls vertically and gives it no fixed height.
        QuestionsHorizontalPager(
            state = state,
            modifier = Modifier.wrapContentHeight(),
        )
    }
    // This shares the column's ScrollState, so starting or stopping a vertical scroll clears
    // focus.
    ClearFocusOnScrollEffect(state.scrollState)
}

@Composable
fun QuestionsHorizontalPager(
    state: QuestionsStateImpl,
    modifier: Modifier,
) {
    // One Markwon instance is remembered here and shared by every page's markdown comment.
    val markwon = rememberMarkwon()
    HorizontalPager(
        state = state.pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        // Pages are switched only by the navigation buttons
        userScrollEnabled = false,
    ) { page ->
        QuestionPage(
            state = state,
            page = page,
            markwon = markwon,
        )
    }
    // Keyed on the current page index, this clears focus when the buttons move to another
    // question, which hides a keyboard opened on the previous page.
    ClearFocusOnPageChangeEffect(state.currentPage())
}

/**
 * One question: its title and markdown comment, then its blocks in the order of its scheme (the
 * answer of its type, a survey through its crossfade, and the attachments).
 */
@Composable
fun QuestionPage(
    state: QuestionsStateImpl,
    page: Int,
    markwon: Markwon,
) {
    // The answer state for this page carries its question. The casts in QuestionAnswer and
    // SurveyQuestionCrossfade need the concrete state class to match question.type, otherwise they
    // throw ClassCastException.
    val answer = state.getAnswerState(page)
    val question = answer.question
    Column(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 32.dp)) {
        Text(
            text = question.name,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headline,
        )
        // A blank comment, including one of only spaces, renders nothing, so no empty padding is
        // left.
        if (question.comment.isNotBlank()) {
            MarkdownText(question.comment, markwon, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
        }
        // Blocks render in the scheme's order, for example [ATTACHMENTS, QUESTION] puts the file
        // row above the answer. A block listed twice is rendered twice.
        question.blocksScheme.forEach { block ->
            when (block) {
                // A SURVEY question goes to the crossfade because QuestionAnswer renders nothing
                // for that type.
                SymptomatorQuestionBlockUiModel.QUESTION ->
                    if (question.type == SymptomatorQuestionTypeUiModel.SURVEY) {
                        SurveyQuestionCrossfade(answer, state, page)
                    } else {
                        QuestionAnswer(question, answer, state::onLinkClick)
                    }

                // Files are read from this page's answer state, while adding, removing and the
                // info tap go through the state holder.
                SymptomatorQuestionBlockUiModel.ATTACHMENTS -> AddFilesContent(
                    state = answer,
                    onAddFileClick = state::onAddFileClick,
                    onRemoveFile = state::onDeleteFileClick,
                    onInfoClick = state::onInfoFileClick,
                    modifier = Modifier.padding(top = 32.dp),
                )
            }
        }
    }
}

/** The comment of a chosen answer that asks for one. */
@Composable
fun AnswerTextField(
    answer: QuestionsAnswerCommentState,
    modifier: Modifier,
) {
    // The field shows answer.comment and writes each edit into answer.commentState.value. Its
    // placeholder is built from the chosen answer, and its error flag comes from the answer state.
    NpOutlinedTextFieldText(
        answer.comment,
        { answer.commentState.value = it },
        modifier,
        placeholder = SymptomatorQuestionsScreenSingleQuestionClosure1x3x1x3(answer.answer),
        isError = answer.isError,
    )
}

@Composable
fun QuestionsProgress(
    progress: Float,
    currentNumber: Int,
    totalCount: Int,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // AnimatedCounter animates each change of the current number. The total is formatted into
        // a separate string resource drawn in the tertiary color.
        AnimatedCounter(currentNumber) { Text(text = it.toString(), color = NpTheme.colors.textPrimary, style = NpTheme.typography.counterLabel) }
        Spacer(Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.symptomator_questions_counter, totalCount),
            color = NpTheme.colors.textTertiary,
            style = NpTheme.typography.counterLabel,
        )
        Spacer(Modifier.width(12.dp))
        // The bar animates from its last value to each new progress target instead of jumping. The
        // indicator receives a lambda, so the animated value is read inside it rather than in this
        // row.
        val animatedProgress = animateFloatAsState(
            targetValue = progress,
            label = "Progress Animation",
        )
        NpProgressIndicatorWithStroke(
            { animatedProgress.value },
            Modifier.weight(1f),
        )
    }
}

@Composable
fun QuestionsNavigationRow(
    state: QuestionsStateImpl,
    modifier: Modifier,
) {
    // One scope serves both the back control and the next button.
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back control is a clickable Icon. Clip comes before background so the fill is
        // rounded, and the padding comes after clickable so the touch area is 16 + 24 + 16 = 56dp
        // while the glyph stays 24dp.
        Icon(
            painter = painterResource(R.drawable.ic_symptomator_question_info),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(NpTheme.colors.backButtonBackground)
                .clickable(role = Role.Button) { state.sendBackClicked(scope) }
                .padding(16.dp)
                .size(24.dp),
            tint = NpTheme.colors.backButtonIcon,
        )
        // The click, the enabled flag and the loading flag are passed by position and all come
        // from the state holder.
        NpButton(
            { state.sendNextClicked(scope) },
            Modifier.weight(1f),
            state.isButtonEnabled.value,
            state.isButtonLoading.value,
            content = if (state.currentPage() == state.totalQuestions - 1) {
                // The content is chosen by page index. With 5 questions, index 4 equals
                // totalQuestions - 1 and gets this content, while indices 0 to 3 get the other
                // one.
                ComposableSingletonsSymptomatorQuestionsScreenKtLambda632420949x1
            } else {
                ComposableSingletonsSymptomatorQuestionsScreenKtLambda446725726x1
            },
        )
    }
}

@Composable
fun ScrollToEffect(state: QuestionsStateImpl) {
    // The effect restarts only when scrollEvent changes, so changing requestedPage alone does not
    // move the pager. A new event cancels an animation still running. It also runs once on first
    // composition, scrolling to whatever requestedPage holds then.
    LaunchedEffect(state.scrollEvent) {
        state.pagerState.animateScrollToPage(state.requestedPage)
    }
}

@Composable
fun ClearFocusOnPageChangeEffect(page: Int) {
    val focusManager = LocalFocusManager.current
    // Because the key is the page index, this also runs once when the page first appears.
    LaunchedEffect(page) {
        focusManager.clearFocus()
    }
}

@Composable
fun ClearFocusOnScrollEffect(scrollState: ScrollState) {
    val focusManager = LocalFocusManager.current
    // The key flips when a scroll starts and again when it ends, so focus is cleared at both
    // moments and once on first composition.
    LaunchedEffect(scrollState.isScrollInProgress) {
        focusManager.clearFocus()
    }
}

@Composable
fun QuestionAnswer(
    question: SymptomatorQuestionUiModel,
    state: QuestionsAnswerState,
    onLinkClick: (String) -> Unit,
) {
    // Each branch casts the shared state to the class for its type. Paddings differ by type, and
    // the text question gets none from here.
    when (question.type) {
        SymptomatorQuestionTypeUiModel.TEXT -> TextQuestion(
            answer = state as QuestionsTextAnswerState,
            onLinkClick = onLinkClick,
        )

        SymptomatorQuestionTypeUiModel.SINGLE -> SingleQuestion(
            answer = state as QuestionsSingleAnswerState,
            modifier = Modifier.padding(top = 32.dp),
        )

        SymptomatorQuestionTypeUiModel.MULTIPLE -> MultipleQuestion(
            answer = state as QuestionsMultipleAnswerState,
            modifier = Modifier.padding(top = 32.dp),
        )

        SymptomatorQuestionTypeUiModel.SCALE -> ScaleQuestion(
            answer = state as QuestionsScaleAnswerState,
            modifier = Modifier.padding(start = 16.dp, top = 48.dp, end = 16.dp),
        )

        SymptomatorQuestionTypeUiModel.SLIDER -> SliderQuestion(
            answer = state as QuestionsSliderAnswerState,
            modifier = Modifier.padding(top = 48.dp, bottom = 32.dp),
        )

        SymptomatorQuestionTypeUiModel.MULTIPLE_TAG -> MultipleTagQuestion(
            answer = state as QuestionsMultipleTagAnswerState,
            modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp),
        )

        // Surveys are drawn by SurveyQuestionCrossfade, so nothing is drawn here.
        SymptomatorQuestionTypeUiModel.SURVEY -> {}
    }
}

@Composable
fun SurveyQuestionCrossfade(
    answer: QuestionsAnswerState,
    state: QuestionsStateImpl,
    page: Int,
) {
    // The cast throws if the page's state is not a survey state. QuestionPage only calls this for
    // SURVEY questions.
    val surveyState = answer as QuestionsSurveyAnswerState

    // loadSurvey runs each time this composable enters composition, not once per screen. If the
    // pager disposes the page and recreates it, the call is made again.
    LaunchedEffect(Unit) {
        state.loadSurvey(page)
    }

    // The crossfade switches on the survey's UiState. Loading shows a spinner, and Content shows
    // the survey. Any other state renders a zero-height spacer, so nothing visible appears.
    Crossfade(
        targetState = surveyState.uiState.value,
        label = "Symptomator Survey Crossfade",
    ) { targetUiState ->
        when (targetUiState) {
            is UiState.Loading -> CircularProgressIndicator()

            is UiState.Content -> SurveyQuestion(
                answer = answer as QuestionsSurveyAnswerState,
                onValueChange = state::onSurveyValueChange,
                onDone = { state.submitSurvey(page) },
                modifier = Modifier.fillMaxWidth(),
            )

            else -> Spacer(Modifier.height(0.dp))
        }
    }
}

/**
 * The survey answer state and callbacks are passed unchanged to the shared Survey composable.
 */
@Composable
internal fun SurveyQuestion(
    answer: QuestionsSurveyAnswerState,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
) {
    Survey(answer, onValueChange, onDone, modifier)
}

@Composable
internal fun SingleQuestion(
    answer: QuestionsSingleAnswerState,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Options appear in the question's order. key(id) keeps each row's slot, including its
        // AnimatedVisibility, tied to its option rather than its position.
        for (answerDto in answer.question.answers) {
            key(answerDto.id) {
                val currentAnswerState = answer.selectedState
                // A single selectedState means at most one option is selected. It matches when the
                // chosen answer equals this option.
                val selected = currentAnswerState?.answer == answerDto

                // Both the row and the radio button call selectAnswer with this option. Tapping an
                // option that is already chosen calls it again.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = selected,
                            enabled = true,
                            role = Role.RadioButton,
                            onClick = { answer.selectAnswer(answerDto) },
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    NpRadioButton(
                        selected,
                        { answer.selectAnswer(answerDto) }
                    )
                    Text(
                        text = answerDto.name,
                        color = NpTheme.colors.textPrimary,
                        style = NpTheme.typography.body,
                    )
                }

                // The comment field opens only under the chosen option and only when that option
                // has hasComment. currentAnswerState is non-null whenever selected is true, so the
                // let always draws the field while it is visible.
                AnimatedVisibility(
                    visible = selected && answerDto.hasComment,
                ) {
                    currentAnswerState?.let {
                        AnswerTextField(
                            answer = it,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

    val focusManager = LocalFocusManager.current
    // When selectedState changes to another option, focus is cleared so the comment field of the
    // previous option loses the keyboard.
    LaunchedEffect(answer.selectedState) {
        focusManager.clearFocus()
    }
}

@Composable
internal fun MultipleQuestion(
    answer: QuestionsMultipleAnswerState,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        for (answerDto in answer.question.answers) {
            key(answerDto.id) {
                // An option counts as selected when findStateByAnswer returns a state for it. The
                // lookup is repeated for the comment field below.
                val selected = answer.findStateByAnswer(answerDto) != null
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping the row sends the inverse of the current flag, while the
                            // checkbox sends its new checked value. Both end in setAnswerSelected
                            // with this option.
                            answer.setAnswerSelected(!selected, answerDto)
                        }
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = selected,
                        onCheckedChange = { checked -> answer.setAnswerSelected(checked, answerDto) },
                        colors = CheckboxDefaults.yellow400,
                    )
                    Text(
                        text = answerDto.name,
                        color = NpTheme.colors.textPrimary,
                        style = NpTheme.typography.body,
                    )
                }

                // Each selected option with hasComment gets its own field, so several comment
                // fields can be open at once.
                AnimatedVisibility(
                    visible = selected && answerDto.hasComment,
                ) {
                    answer.findStateByAnswer(answerDto)?.let {
                        AnswerTextField(
                            answer = it,
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

    val focusManager = LocalFocusManager.current
    // Only the count of selected answers is the key. Going from 2 to 3 clears focus, while typing
    // in a comment leaves it.
    LaunchedEffect(answer.selectedAnswers.size) {
        focusManager.clearFocus()
    }
}

@Composable
internal fun MultipleTagQuestion(
    answer: QuestionsMultipleTagAnswerState,
    modifier: Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Selection is membership in selectedValuesView, and a tap adds or removes the option in
        // that collection directly. The FlowRow wraps chips onto new lines as the width requires.
        answer.question.answers.forEach { qAnswer ->
            val selected = qAnswer in answer.selectedValuesView

            NpCompactButton(
                colors = if (selected) NpButtonDefaults.primaryColors() else NpButtonDefaults.outlineButtonColors(),
                onClick = {
                    if (selected) answer.selectedValuesView.remove(qAnswer) else answer.selectedValuesView.add(qAnswer)
                }
            ) { Text(text = qAnswer.name) }
        }
    }
}

@Composable
internal fun ScaleQuestion(
    answer: QuestionsScaleAnswerState,
    modifier: Modifier,
) {
    // The scale gets the current value, a change callback on the answer and its options. The row
    // is at least 102dp tall and fills the width.
    PickableScale(
        answer.selectedValue,
        answer::onValueChange,
        answer.scaleOptions,
        modifier
            .heightIn(min = 102.dp)
            .fillMaxWidth(),
    )
}

@Composable
internal fun SliderQuestion(
    answer: QuestionsSliderAnswerState,
    modifier: Modifier,
) {
    // The slider's range and step count both come from the answer state. Value changes are handed
    // to a callback built from the same answer.
    TemperatureSlider(
        answer.sliderValue.value,
        SymptomatorQuestionsScreenSliderQuestionClosure1x1(answer),
        modifier.fillMaxWidth(),
        valueRange = answer.temperatureRange,
        steps = answer.temperatureSteps,
    )
}

@Composable
internal fun TextQuestion(
    answer: QuestionsTextAnswerState,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        val question = answer.question
        // The link button appears only when both the link text and the link are non-blank. Its tap
        // passes the link to onLinkClick.
        if (question.linkText.isNotBlank() && question.link.isNotBlank()) {
            NpButton(
                onClick = { onLinkClick(answer.question.link) },
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 4.dp),
                colors = NpButtonDefaults.linkButtonColors(),
            ) {
                Text(text = answer.question.linkText)
            }
        }
        Spacer(Modifier.height(40.dp))
        // The field shows an error whenever pendingError holds any value, whatever the text
        // currently is.
        val isBlank = answer.pendingError.value != null
        // The field has a fixed height of 104dp. Edits go through a callback built from the
        // answer, and the question's placeholder is shown while the field is empty.
        NpOutlinedTextFieldText(
            answer.value,
            SymptomatorQuestionsScreenTextQuestionClosure1x3x1(answer),
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(104.dp),
            placeholder = {
                Text(text = answer.question.placeholder)
            },
            isError = isBlank,
        )
        AnimatedVisibility(visible = isBlank) { }
    }
}

@Composable
fun AddFilesContent(
    state: QuestionsAnswerState,
    onAddFileClick: () -> Unit,
    onRemoveFile: (FileUiModel) -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier,
) {
    // The section has a title with an info icon, a hint, and then a horizontally scrolling row of
    // tiles.
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.symptomator_questions_info),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.sectionTitle,
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_info_circle),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onInfoClick),
                tint = NpTheme.colors.iconAccent,
            )
        }
        Text(
            text = stringResource(R.string.symptomator_questions_photo_hint),
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.sectionSubtitle,
        )
        // The add tile comes first and the files follow in list order. With 9 files the tile still
        // shows, with 10 it is gone, and files can then only be removed.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .horizontalScroll(rememberScrollState()),
        ) {
            Spacer(Modifier.width(16.dp))
            // The add tile is hidden once ten files are attached
            if (state.files.size < 10) {
                AddFileTile(
                    onClick = onAddFileClick,
                    modifier = Modifier.padding(end = 16.dp),
                )
            }
            for (file in state.files) {
                FileItem(
                    file = file,
                    onRemove = onRemoveFile,
                    modifier = Modifier.padding(end = 16.dp),
                )
            }
        }
    }
}

@Composable
fun AddFileTile(onClick: () -> Unit, modifier: Modifier) {
    // The background is drawn with the rounded shape and then clipped, so the click ripple also
    // stays inside the 8dp corners of the 116dp square.
    Box(
        modifier = modifier
            .size(116.dp)
            .background(
                color = NpTheme.colors.addFileBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_add_circle),
                contentDescription = null,
                tint = NpTheme.colors.addFileIcon
            )
            Text(
                text = stringResource(R.string.symptomator_questions_add_file),
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                color = NpTheme.colors.addFileText,
                textAlign = TextAlign.Center,
                style = NpTheme.typography.addFileLabel,
            )
        }
    }
}

@Composable
fun FileItem(
    file: FileUiModel,
    onRemove: (FileUiModel) -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .size(116.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, NpTheme.colors.border, RoundedCornerShape(8.dp)),
    ) {
        // The preview is cropped to the square from the top. The placeholder drawable is shown
        // while loading and also when loading fails.
        AsyncImage(
            model = file.previewUrl,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            placeholder = painterResource(R.drawable.img_picture_placeholder),
            error = painterResource(R.drawable.img_picture_placeholder),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )

        // The clear icon in the top corner passes this exact file to onRemove.
        Icon(
            painter = painterResource(R.drawable.ic_clear),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable { onRemove(file) },
            tint = NpTheme.colors.iconAccent,
        )

        // The badge shows the file's extension in the bottom-start corner above the image.
        FileTypeBadge(
            file.ext,
            Modifier
                .padding(start = 6.dp, bottom = 8.dp)
                .align(Alignment.BottomStart),
        )
    }
}

/**
 * A bordered surface shows the image at full width inside a 16dp inset, with a translucent camera
 * icon in the top corner. A tap on the card passes the image URL to onClick.
 */
@Composable
fun ImagePreview(
    imageUrl: String,
    onClick: (String) -> Unit,
    modifier: Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    border: BorderStroke = BorderStroke(1.dp, NpTheme.colors.border),
) {
    Box(
        modifier = modifier
            .surfaceWithColors(8.dp, shape, border = border)
            .clickable { onClick(imageUrl) },
    ) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .clip(shape)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Icon(
            painter = painterResource(R.drawable.ic_symptomator_camera),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(32.dp)
                .background(NpTheme.colors.overlayBackground.copy(alpha = 0.85f), shape)
                .padding(4.dp),
            tint = NpTheme.colors.overlayIcon.copy(alpha = 0.7f),
        )
    }
}

@Composable
fun OutlinedActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    NpOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        colors = NpButtonDefaults.outlineButtonColors(),
    ) { }
}

@Composable
fun SymptomatorQuestionsToolbar(
    title: String,
    onNavigationClick: () -> Unit,
    type: SymptomatorType,
    modifier: Modifier = Modifier,
) {
    // The title comes from the type; the title parameter is not used here.
    NpTopAppBar(
        title = SymptomatorQuestionsScreenSymptomatorQuestionsToolbarClosure(type),
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onNavigationClick
            ) {
                // The navigation icon uses the same drawable as the back control in the bottom
                // row, and it calls onNavigationClick, which the scaffold wires to
                // sendBackClicked.
                Icon(
                    painter = painterResource(R.drawable.ic_symptomator_question_info),
                    contentDescription = null
                )
            }
        }
    )
}
