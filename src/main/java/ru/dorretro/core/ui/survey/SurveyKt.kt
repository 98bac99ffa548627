/*
 * Renders a survey card in Jetpack Compose: a header with an optional info tooltip, a numbered
 * list of questions answered either through radio rows or through a row of round scale choices, a
 * submit button, and a results block. Survey reads everything from a SurveyState and sends each
 * tap back through state.selectVariant(questionId, optionId), so QuestionItem, radioQuestion and
 * scaleQuestion keep no answer state of their own. The state's isAnswered flag locks every option
 * and image tap at once. The isSubmitting flag switches the button to its compact shape and brings
 * in SurveyResults, whose on-screen position is reported back to the state.
 */
package ru.dorretro.core.ui.survey

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpRadioButton
import ru.dorretro.core.compose.modifier.surfaceWithShadow
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment
import ru.dorretro.core.ui.compose.component.tooltip.TooltipPopup
import ru.dorretro.core.ui.compose.component.tooltip.TooltipPopupDefaults
import ru.dorretro.core.ui.compose.component.tooltip.TooltipStateImpl
import ru.dorretro.core.ui.survey.model.SurveyColors
import ru.dorretro.core.ui.survey.model.SurveyDefaults
import ru.dorretro.core.ui.survey.model.SurveyQuestionTypeUiModel
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel
import ru.dorretro.core.ui.survey.model.SurveyResultUiModel

/**
 * Shows an info icon that opens a tooltip below it, with a title and a description side by side;
 * SurveyHeader places it in the 20dp inline slot reserved after the survey title.
 */
@Composable
internal fun IconWithTooltip(title: String, description: String) {
    // The scope is tied to this composition, so a show() coroutine still running is cancelled when
    // the icon leaves the screen.
    val scope = rememberCoroutineScope()
    // Remembered so the tooltip state survives recomposition of the header text that hosts this
    // icon.
    val tooltipState = remember { TooltipStateImpl() }
    TooltipPopup(
        tooltipContent = {
            Row(
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.backgroundAccent,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(vertical = 10.dp, horizontal = 12.dp),
            ) {
                Text(
                    text = title,
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.title,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = description,
                    color = NpTheme.colors.textTertiary,
                    style = NpTheme.typography.body,
                )
            }
        },
        state = tooltipState,
        colors = TooltipPopupDefaults.defaultColors(),
        alignment = TooltipAlignment.Bottom,
    ) {
        // The icon fills the placeholder height, and the 5dp bottom padding keeps it within the
        // title line; a tap only calls show().
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = 5.dp)
                .clickable { scope.launch { tooltipState.show() } },
        )
    }
}

/**
 * Draws one question: a 24dp marker and the title inside one Box, then the answer controls chosen
 * by model.type. While answer is null the marker is the question number in a tinted circle. Once
 * an option is chosen it becomes a lock icon, closed when isLocked and open otherwise. Example:
 * the third question arrives with number 3 and shows "3" until it is answered.
 */
@Composable
private fun QuestionItem(
    number: Int,
    model: SurveyQuestionUiModel,
    answer: Int?,
    colors: SurveyColors,
    isLocked: Boolean,
    onAnswerClick: (Int, Int) -> Unit,
    onImageClick: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Box(modifier = Modifier.padding(bottom = 12.dp)) {
            when (answer) {
                null -> {
                    Box(
                        modifier = Modifier
                            .padding(1.dp)
                            .background(
                                color = colors.questionBackgroundColor().value,
                                shape = CircleShape,
                            )
                            .size(23.dp),
                    ) {
                        Text(
                            text = number.toString(),
                            modifier = Modifier.align(Alignment.Center),
                            color = colors.questionNumberColor().value,
                            style = NpTheme.typography.caption,
                        )
                    }
                }
                else -> {
                    Image(
                        painter = if (isLocked) painterResource(R.drawable.ic_survey_locked)
                        else painterResource(R.drawable.ic_survey_unlocked),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }
            // The marker and title share a Box rather than a Row, so this 32dp start padding is
            // the only thing keeping the title clear of the 24dp marker.
            Text(
                text = model.name,
                color = colors.textColor(isLocked).value,
                style = NpTheme.typography.subtitle,
                modifier = Modifier.padding(start = 32.dp),
            )
        }
        // Both answer layouts receive the same onAnswerClick, so either one reports the pair
        // (model.id, option.id).
        when (model.type) {
            SurveyQuestionTypeUiModel.SINGLE -> {
                radioQuestion(
                    model = model,
                    answer = answer,
                    colors = colors,
                    isLocked = isLocked,
                    onAnswerClick = onAnswerClick,
                )
            }
            SurveyQuestionTypeUiModel.SCALE -> {
                scaleQuestion(
                    model = model,
                    answer = answer,
                    colors = colors,
                    isLocked = isLocked,
                    onAnswerClick = onAnswerClick,
                    onImageClick = onImageClick,
                )
            }
        }
    }
}

/**
 * Lists one radio row per option. The whole row and the radio button both call
 * onAnswerClick(model.id, option.id). Both are disabled when the survey is locked or when the
 * option is already selected, so tapping the current choice again sends nothing. Example: with
 * answer = 7, the row whose option.id is 7 shows as selected and disabled, while the other rows
 * stay enabled.
 */
@Composable
private fun radioQuestion(
    model: SurveyQuestionUiModel,
    answer: Int?,
    colors: SurveyColors,
    isLocked: Boolean,
    onAnswerClick: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // key(option.id) ties each row's composition to its option rather than to its position in
        // the list.
        model.answers.forEach { option ->
            key(option.id) {
                val selected = answer == option.id
                val enabled = isLocked.not() && selected.not()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = selected,
                            role = Role.RadioButton,
                            onClick = { onAnswerClick(model.id, option.id) },
                            enabled = enabled,
                        )
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    NpRadioButton(
                        selected = selected,
                        onClick = { onAnswerClick(model.id, option.id) },
                        enabled = enabled,
                        colors = colors.radioButtonColors(isLocked).value,
                    )
                    Text(
                        text = option.name,
                        color = colors.textColor(isLocked).value,
                        style = NpTheme.typography.body,
                    )
                }
            }
        }
    }
}

/**
 * Shows an optional illustration above a single row of round choices, one per option. A blank
 * imageUrl hides the image card entirely. Tapping the image passes the URL to onImageClick only
 * while the survey is not locked.
 */
@Composable
private fun scaleQuestion(
    model: SurveyQuestionUiModel,
    answer: Int?,
    colors: SurveyColors,
    isLocked: Boolean,
    onAnswerClick: (Int, Int) -> Unit,
    onImageClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        if (model.imageUrl.isNotBlank()) {
            Box(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .fillMaxWidth()
                    .surfaceWithShadow(
                        8.dp,
                        RoundedCornerShape(8.dp),
                        border = BorderStroke(1.dp, NpTheme.colors.border),
                    )
                    .clickable(
                        onClick = { onImageClick(model.imageUrl) },
                        enabled = isLocked.not(),
                    ),
            ) {
                // Crop scaling inside 16dp padding with 8dp rounded clipping frames the picture
                // within the shadowed, bordered card.
                AsyncImage(
                    model = model.imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(16.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth(),
                )
            }
        }
        // Each circle uses weight(1f, fill = false) with a 1:1 aspect ratio, so its side is
        // bounded by its share of the row width and by the row's 40dp maximum height. Example:
        // with five options, the four 8dp gaps take 32dp, and each circle may use at most a fifth
        // of the remaining width, never more than 40dp.
        Row(
            modifier = Modifier
                .padding(start = 32.dp, end = 12.dp)
                .fillMaxWidth()
                .heightIn(max = 40.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            model.answers.forEach { option ->
                key(option.id) {
                    val selected = answer == option.id
                    // The background is drawn with CircleShape and the clickable comes after clip,
                    // so both the fill and the ripple stay inside the circle. The fill and text
                    // colors depend on both the locked and selected flags, and a selected or
                    // locked circle does not respond to taps.
                    Box(
                        modifier = Modifier
                            .background(colors.scaleVariantBackground(isLocked, selected).value, shape = CircleShape)
                            .clip(CircleShape)
                            .clickable(
                                onClick = { onAnswerClick(model.id, option.id) },
                                enabled = isLocked.not() && selected.not(),
                            )
                            .weight(1f, fill = false)
                            .aspectRatio(1f),
                    ) {
                        Text(
                            text = option.name,
                            modifier = Modifier.align(Alignment.Center),
                            color = colors.scaleVariantText(isLocked, selected).value,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws nothing at all while state.info is null. Otherwise it draws the header, one QuestionItem
 * per entry of variants, the button and, during submission, the results. Button taps go straight
 * to onCalculateClick.
 */
@Composable
internal fun Survey(
    state: SurveyState,
    onImageClick: (String) -> Unit,
    onCalculateClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: SurveyColors = SurveyDefaults.surveyColors(),
) {
    // with(state) brings the state's members into scope, so bare names such as info, variants,
    // answers and isAnswered below all read from state.
    with(state) {
        if (info != null) {
            Column(modifier = modifier) {
                SurveyHeader(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 32.dp,
                    ),
                )
                // derivedStateOf reads answers[model.id] and hands QuestionItem a new value only
                // when that lookup result changes. Keying remember on model.id builds a fresh
                // reader when a different question lands at this index. Numbering is 1-based:
                // index 0 is shown as 1.
                variants.forEachIndexed { index, model ->
                    val answer by remember(model.id) { derivedStateOf { answers[model.id] } }
                    // isLocked takes isAnswered, so a single flag freezes every question together;
                    // selectVariant receives the question id and then the option id.
                    QuestionItem(
                        number = index + 1,
                        model = model,
                        answer = answer,
                        colors = colors,
                        isLocked = isAnswered,
                        onAnswerClick = state::selectVariant,
                        onImageClick = onImageClick,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 32.dp,
                        ),
                    )
                }
                // Enabled only while isValid is true, and it shows a loading state from isLoading.
                // During submission the corners shrink from 20dp to 16dp and the minimum height
                // from 56dp to 44dp; the colors follow isAnswered.
                NpButton(
                    onClick = onCalculateClick,
                    enabled = isValid,
                    loading = isLoading,
                    shape = RoundedCornerShape(if (isSubmitting) 16.dp else 20.dp),
                    colors = colors.buttonColors(isAnswered).value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = if (isSubmitting) 44.dp else 56.dp)
                        .padding(horizontal = 16.dp),
                ) {
                    Text(text = state.buttonText)
                }
                // Results are shown only while submitting. Their layout position is reported
                // through setSelectedIndex (its y in the root), so the state can use where the results block sits.
                if (isSubmitting) {
                    SurveyResults(
                        results = options,
                        Modifier
                            .padding(
                                start = 16.dp,
                                top = 32.dp,
                                end = 16.dp,
                            )
                            .onGloballyPositioned { setSelectedIndex(it.positionInRoot().y.roundToInt()) },
                    )
                }
            }
        }
    }
}

/**
 * Declared as an extension on SurveyState so it can read info directly; the early return also
 * covers a null info, although Survey checks this before calling it.
 */
@Composable
private fun SurveyState.SurveyHeader(modifier: Modifier) {
    val surveyInfo = info ?: return
    Column(modifier = modifier) {
        // The title ends with a space and an inline content slot with the id "infoIconId"; the
        // inlineContent map below decides whether that id gets the tooltip icon.
        val title = buildAnnotatedString {
            append(surveyInfo.title)
            append(" ")
            appendInlineContent("infoIconId", "[icon]")
        }
        // The placeholder for the tooltip icon is only provided when there is tooltip text to show
        val inlinedIconWithTooltip = buildMap {
            if (info?.author.nullIfBlank() != null) {
                // The placeholder size is 20dp converted to sp with the current density, so the
                // reserved slot stays 20dp on screen at any font scale. The tooltip repeats the
                // survey title and shows the author as its description.
                put(
                    "infoIconId",
                    InlineTextContent(
                        Placeholder(
                            width = with(LocalDensity.current) { 20.dp.toSp() },
                            height = with(LocalDensity.current) { 20.dp.toSp() },
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                        ),
                    ) {
                        IconWithTooltip(title = surveyInfo.title, description = surveyInfo.author)
                    },
                )
            }
        }
        Text(
            text = title,
            color = NpTheme.colors.textPrimary,
            inlineContent = inlinedIconWithTooltip,
            style = NpTheme.typography.title,
        )
        // The description sits 16dp below the title in the secondary text color.
        Text(
            text = surveyInfo.description,
            modifier = Modifier.padding(top = 16.dp),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.body,
        )
    }
}

/**
 * Draws the results as a bordered, rounded column and draws nothing when results is empty. Each
 * entry gets 16dp of space above and below it. A Divider follows every entry except the last, so
 * three results produce two dividers.
 */
@Composable
fun SurveyResults(
    results: List<SurveyResultUiModel>,
    modifier: Modifier,
) {
    if (results.isNotEmpty()) {
        val borderColor = NpTheme.colors.border
        Column(
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            results.forEachIndexed { index, result ->
                Spacer(modifier = Modifier.height(16.dp))
                // The parameter chip appears only when there is more than one result and its title
                // is non-blank. A null parameter counts as blank through orEmpty, and a single
                // result never shows a chip.
                if (result.parameter?.title.orEmpty().isNotBlank() && results.size > 1) {
                    Text(
                        text = result.parameter?.title.orEmpty(),
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                            .background(
                                NpTheme.colors.backgroundAccent,
                                RoundedCornerShape(16.dp),
                            )
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = NpTheme.colors.textAccent,
                        style = NpTheme.typography.subtitle,
                    )
                }
                // True only when both title and description are non-blank; if either one is blank,
                // the formatted header line is skipped.
                val isTitleNotBlank = result.title.isNotBlank() && result.description.isNotBlank()
                when {
                    isTitleNotBlank -> {
                        Text(
                            text = buildAnnotatedString {
                                // The title and description are placed into the
                                // result_header_in_your format. The span from the first occurrence
                                // of the title to its end is then bolded in the accent color.
                                // Example: a five-character title found at index 10 styles
                                // characters 10 to 14.
                                val string = stringResource(
                                    R.string.result_header_in_your,
                                    result.title,
                                    result.description,
                                )
                                append(string)
                                addStyle(
                                    SpanStyle(
                                        color = NpTheme.colors.textAccent,
                                        fontWeight = FontWeight.Bold,
                                    ),
                                    string.indexOf(result.title),
                                    string.indexOf(result.title) + result.title.length,
                                )
                            },
                            modifier = Modifier.padding(bottom = 6.dp),
                            style = NpTheme.typography.body,
                        )
                    }
                }
                when {
                    // The formatted value renders only when non-blank, in the primary color with
                    // subtitle style, 6dp above the max value.
                    result.formattedValue.isNotBlank() -> {
                        Text(
                            text = result.formattedValue,
                            color = NpTheme.colors.textPrimary,
                            modifier = Modifier.padding(bottom = 6.dp),
                            style = NpTheme.typography.subtitle,
                        )
                    }
                }
                when {
                    // The max value renders only when non-blank, in the tertiary color with body
                    // style, and sits directly above the closing 16dp spacer.
                    result.formattedMaxValue.isNotBlank() -> {
                        Text(
                            text = result.formattedMaxValue,
                            color = NpTheme.colors.textTertiary,
                            style = NpTheme.typography.body,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Comparing with lastIndex leaves the final entry without a divider, so the
                // rounded border closes the block instead.
                if (index != results.lastIndex) {
                    Divider(color = NpTheme.colors.divider)
                }
            }
        }
    }
}
