/*
 * Renders one medical-card category as a rounded, bordered card with a clickable header and an
 * animated body, and turns each question state into the matching input controls. The caller's
 * state objects hold all the data. These composables read that state and pass each user action
 * back to it through `toggleExpanded`, `selectVariant`, `toggleVariant`, `onValueChanged` or
 * `onTextChanged`, and recomposition then shows the new values. The body is either a disease list
 * with an add/edit button or the category's question children, each drawn by its concrete state
 * type. Each question also scrolls its title into view when its state emits an event, and a
 * selected choice variant that takes a comment opens a comment field below its row.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardAnswerState
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardInputQuestionStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardMultipleQuestionStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardQuestionState
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardSingleQuestionStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardTextQuestionStateImpl
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.NpRadioButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.HandleUiEventEffect

/**
 * Public entry point for one category card. The header is always composed, and the body is
 * composed only while `isExpanded()` is true. `onEditDiseasesClick` is passed through to the
 * disease button, and `logCategoryClick` is passed to the header, which reports each expand or
 * collapse.
 */
@Composable
fun renderMedCardCategory(
    categoryState: MedCardCategoryState,
    onEditDiseasesClick: (MedCardDiseasesCategoryStateImpl) -> Unit,
    logCategoryClick: (MedCardCategoryState, categoryName: String, isOpen: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    NpTheme.colors.cardBackground,
                    shape = RoundedCornerShape(16.dp),
                ).border(
                    1.dp,
                    NpTheme.colors.border,
                    shape = RoundedCornerShape(16.dp),
                ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The header owns the expand/collapse toggle, so this composable only reads `isExpanded()`
        // below to decide whether the body shows.
        renderCategoryHeader(categoryState, logCategoryClick = logCategoryClick)

        // `AnimatedVisibility` animates the body in and out, so the body can stay on screen
        // briefly during the collapse animation after `isExpanded()` turns false.
        AnimatedVisibility(visible = categoryState.isExpanded()) {
            renderCategoryBody(categoryState, onEditDiseasesClick)
        }
    }
}

@Composable
private fun renderCategoryHeader(
    state: MedCardCategoryState,
    logCategoryClick: (MedCardCategoryState, categoryName: String, isOpen: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clicking is disabled while `isEditable()` is true. On a click the state is toggled first and
    // the callback is called second, so `isOpen` carries the new value: clicking a collapsed card
    // logs true. The bottom padding drops from 20dp to 16dp when expanded, which tightens the gap
    // above the body.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .clickable(enabled = !state.isEditable()) { state.toggleExpanded(); logCategoryClick(state, state.category.name, state.isExpanded()) }
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = if (state.isExpanded()) 16.dp else 20.dp,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The category icon is loaded from a URL with Coil. It is decorative, so it has no content
        // description.
        AsyncImage(
            model = state.category.iconUrl,
            modifier = Modifier.size(24.dp),
            contentDescription = null,
        )

        Spacer(Modifier.width(8.dp))

        // `weight(1f)` gives the name all the width left over, which pushes the counter and
        // chevron to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = state.category.name,
            style = NpTheme.typography.bodyLarge,
            color = NpTheme.colors.textPrimary,
        )

        // The counter and chevron appear only when the card is not editable, the same condition
        // under which the header is clickable.
        if (!state.isEditable()) {
            Spacer(Modifier.width(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The counter is hidden while loading. Otherwise it formats `selectedCount` and
                // `maxSelectedCount` into the string resource, for example 2 and 5. It turns to
                // the error color when `hasDiseases()` is true.
                if (!state.isLoading()) {
                    Text(
                        modifier = Modifier.padding(end = 4.dp),
                        text = stringResource(R.string.med_card_selected_count_n_n, state.selectedCount, state.maxSelectedCount),
                        style = NpTheme.typography.bodyLarge,
                        color = if (state.hasDiseases()) NpTheme.colors.errorText else NpTheme.colors.textSecondary,
                    )
                }

                // The chevron flips 180 degrees while expanded. The rotation jumps straight to the
                // new angle rather than animating.
                Icon(
                    modifier =
                        Modifier
                            .size(24.dp)
                            .rotate(if (state.isExpanded()) 180f else 0f),
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = null,
                    tint = NpTheme.colors.iconColor,
                )
            }
        }
    }
}

/**
 * Chooses the body layout by the category's concrete type: disease categories get the disease
 * list, and every other category renders its question children. Only the generic branch applies
 * the `modifier` parameter. The disease branch gets its own 20dp bottom padding.
 */
@Composable
private fun renderCategoryBody(
    state: MedCardCategoryState,
    onEditDiseasesClick: (MedCardDiseasesCategoryStateImpl) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is MedCardDiseasesCategoryStateImpl ->
            renderDiseases(
                state = state,
                modifier = Modifier.padding(bottom = 20.dp),
                onEditDiseasesClick = onEditDiseasesClick,
            )

        else ->
            Column(
                modifier = modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Only children that are `MedCardQuestionState` are drawn. Any other child type in
                // `childCategories` is skipped.
                val questions = state.childCategories.filterIsInstance<MedCardQuestionState>()
                // Keying by question id keeps each question's remembered objects (scroll
                // requesters, focus flags) with that question if the list changes order or size.
                // There is 20dp between questions and 16dp after the last one, so with three
                // questions the spacers are 20, 20 and 16.
                questions.forEachIndexed { index, childState ->
                    key(childState.question.id) {
                        renderQuestion(childState)
                        if (index != questions.lastIndex) {
                            Spacer(Modifier.height(20.dp))
                        } else {
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                }
            }
    }
}

/**
 * Lists each disease name in order and then shows one button. The button label is "add" when the
 * list is empty and "edit" otherwise. Clicking it passes this same state object to
 * `onEditDiseasesClick`.
 */
@Composable
private fun renderDiseases(
    state: MedCardDiseasesCategoryStateImpl,
    onEditDiseasesClick: (MedCardDiseasesCategoryStateImpl) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        state.diseases.forEach { disease ->
            Text(
                modifier = Modifier.padding(bottom = 2.dp),
                text = disease.name,
                style = NpTheme.typography.bodySmall,
                color = NpTheme.colors.textPrimary,
            )
        }
        // The 14dp gap before the button is added only when at least one name is shown, so an
        // empty list leaves the button directly under the header.
        if (state.diseases.isNotEmpty()) {
            Spacer(Modifier.height(14.dp))
        }
        NpButton(
            onClick = { onEditDiseasesClick(state) },
            colors = NpButtonDefaults.buttonColors(),
        ) {
            Text(
                text =
                    stringResource(
                        if (state.diseases.isEmpty()) R.string.med_card_add_diseases else R.string.med_card_edit_diseases,
                    ),
            )
        }
    }
}

/**
 * Draws the question title, then the body for the question's concrete type, and subscribes to the
 * state's event so the title can be scrolled into view on demand.
 */
@Composable
private fun renderQuestion(
    state: MedCardQuestionState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The requester is remembered so the same instance survives recomposition. It is attached
        // only to the title `Text`.
        val scrollRequester = remember { BringIntoViewRequester() }

        // The title is skipped for blank names and for input questions, because the input field
        // puts the question name in its own label. When the title is skipped, no node carries
        // `scrollRequester`.
        if (state.question.name.isNotBlank() && state !is MedCardInputQuestionStateImpl) {
            Text(
                modifier =
                    Modifier
                        .bringIntoViewRequester(scrollRequester)
                        .padding(horizontal = 16.dp),
                text = state.question.name,
                style = NpTheme.typography.bodyLarge,
                color = NpTheme.colors.textPrimary,
            )
            Spacer(Modifier.height(12.dp))
        }

        // Each known state type gets its own body. Choice bodies get zero padding because they pad
        // their own rows. Text and input bodies get 4dp of bottom space. Any other state type
        // shows only the title.
        when (state) {
            is MedCardSingleQuestionStateImpl ->
                renderSingleChoiceQuestionBody(
                    state,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                )

            is MedCardMultipleQuestionStateImpl ->
                renderMultipleChoiceQuestionBody(
                    state,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                )

            is MedCardTextQuestionStateImpl ->
                renderTextQuestionBody(
                    state,
                    modifier = Modifier.padding(bottom = 4.dp),
                )

            is MedCardInputQuestionStateImpl ->
                renderInputQuestionBody(
                    state,
                    modifier = Modifier.padding(bottom = 4.dp),
                )

            else -> {}
        }

        // Whenever `HandleUiEventEffect` delivers `state.event`, the question asks to scroll its
        // title into view, for example so an unanswered question can be brought on screen.
        HandleUiEventEffect(
            event = state.event,
            onEvent = { scrollRequester.bringIntoView() },
        )
    }
}

/**
 * Single-choice body: a question counts as answered when its first answer's id matches a variant.
 * The whole row and the radio button both call `selectVariant`, so tapping either one selects the
 * variant. When the question is flagged as empty, a single-choice error text appears after all the
 * variants.
 */
@Composable
private fun renderSingleChoiceQuestionBody(
    state: MedCardSingleQuestionStateImpl,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        state.question.variants.forEach { variant ->
            key(variant.id) {
                // One requester is remembered per variant key and attached to both the row and its
                // comment field.
                val requester = remember { BringIntoViewRequester() }
                // The selection is read from the first answer only. Every variant compares its own
                // id against that one answer, so at most one row shows as selected when the ids
                // differ.
                val answer = state.answers.firstOrNull()
                val selected = answer?.id == variant.id
                Row(
                    modifier =
                        Modifier
                            .bringIntoViewRequester(requester)
                            .fillMaxWidth()
                            .selectable(
                                selected = selected,
                                onClick = { state.selectVariant(variant) },
                                role = Role.RadioButton,
                            ).padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    NpRadioButton(
                        selected = selected,
                        onClick = { state.selectVariant(variant) },
                        modifier = Modifier.align(Alignment.Top),
                    )

                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = variant.name,
                        style = NpTheme.typography.bodySmall,
                        color = NpTheme.colors.textPrimary,
                    )
                }

                // The comment field opens only for a selected variant whose `hasComment` is true.
                // `checkNotNull` requires an answer to be present whenever this content is
                // composed, and the comment edits that answer's text.
                AnimatedVisibility(selected && variant.hasComment) {
                    Comment(checkNotNull(answer), variant.commentPlaceholder, Modifier.bringIntoViewRequester(requester))
                }
            }
        }

        showErrorMessage(state.emptyError, stringResource(R.string.med_card_single_choice_error))
    }
}

/**
 * Multiple-choice body: a variant is selected when any answer has its id, so several rows can be
 * checked at once. The row and the checkbox both call `toggleVariant`. Variant blocks are spaced
 * 8dp apart.
 */
@Composable
private fun renderMultipleChoiceQuestionBody(
    state: MedCardMultipleQuestionStateImpl,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        state.question.variants.forEach { variant ->
            key(variant.id) {
                val requester = remember { BringIntoViewRequester() }
                val selected = state.answers.any { it.id == variant.id }
                Row(
                    modifier =
                        Modifier
                            .bringIntoViewRequester(requester)
                            .fillMaxWidth()
                            .selectable(
                                selected = selected,
                                role = Role.Checkbox,
                                onClick = { state.toggleVariant(variant) },
                            ).padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    NpCheckbox(
                        modifier = Modifier.align(Alignment.Top),
                        checked = selected,
                        onCheckedChange = { state.toggleVariant(variant) },
                    )

                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = variant.name,
                        style = NpTheme.typography.bodySmall,
                        color = NpTheme.colors.textPrimary,
                    )
                }

                AnimatedVisibility(selected && variant.hasComment) {
                    // The comment binds to the answer whose id matches this variant. If no such
                    // answer exists, for instance while the field animates out after being
                    // unchecked, nothing is rendered.
                    state.answers.firstOrNull { it.id == variant.id }?.let { answer ->
                        Comment(
                            answer,
                            variant.commentPlaceholder,
                            Modifier.bringIntoViewRequester(requester),
                        )
                    }
                }
            }
        }

        // The empty error uses the multiple-choice message instead of the generic required-field
        // text.
        showErrorMessage(state.emptyError, stringResource(R.string.med_card_multiple_choice_error))
    }
}

/**
 * Free-text body: it requires the question to have at least one variant and one answer, because
 * `first()` throws on an empty list. The first variant's name is the field label, and the first
 * answer holds the value, which is updated through `onValueChanged`. The field shows up to three
 * lines. The Done action clears focus and hides the keyboard.
 */
@Composable
private fun renderTextQuestionBody(
    state: MedCardTextQuestionStateImpl,
    modifier: Modifier,
) {
    val variant = state.question.variants.first()
    val answer = state.answers.first()
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The keyboard controller can be null, so the hide call is null-safe. Clearing focus
        // happens first either way.
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        NpOutlinedTextField(
            value = answer.value,
            onValueChange = state::onValueChanged,
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            label = { Text(variant.name) },
            isError = state.emptyError,
            keyboardActions =
                KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    },
                ),
            maxLines = 3,
        )
        // With no text given, the generic required-field message is shown whenever `emptyError` is
        // true.
        showErrorMessage(state.emptyError)
    }
}

/**
 * Numeric input body with the same first-variant and first-answer rule as the text body. The label
 * shows the variant name until the field gains focus or holds a value, and then shows the question
 * name instead. That is why `renderQuestion` draws no separate title for this type. Validation
 * comes from `showValidation`.
 */
@Composable
private fun renderInputQuestionBody(
    state: MedCardInputQuestionStateImpl,
    modifier: Modifier,
) {
    val variant = state.question.variants.first()
    val answer = state.answers.first()
    // Focus is local UI state that `onFocusChanged` below keeps up to date. It resets whenever
    // this question leaves composition.
    var hasFocus by remember { mutableStateOf(false) }
    // The label switches once the field is focused or already holds a value
    val isLabelRaised by remember { derivedStateOf { hasFocus || answer.value.isNotEmpty() } }
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // `onFocusChanged` sits in the modifier chain before `animateContentSize`, so every focus
        // change updates `hasFocus` and can switch the label.
        NpOutlinedTextField(
            value = answer.value,
            onValueChange = state::onValueChanged,
            modifier = Modifier.fillMaxWidth().onFocusChanged { hasFocus = it.isFocused }.animateContentSize(),
            label = { Text(if (isLabelRaised) state.question.name else variant.name) },
            isError = state.showValidation.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions =
                KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    },
                ),
            singleLine = true,
        )

        // The generic required-field message follows the same `showValidation` flag that marks the
        // field as an error.
        showErrorMessage(state.showValidation.value)
    }
}

/**
 * Comment field for one chosen answer: it shows the answer's `inputText`, passes edits back
 * through `onTextChanged`, and shows the placeholder while the text is empty. It grows up to four
 * lines. The error outline and the required-field message both follow `hasError()`.
 */
@Composable
private fun Comment(
    state: MedCardAnswerState,
    placeholder: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // As in the other text fields, Done clears focus first and then hides the keyboard if a
        // controller is available.
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        NpOutlinedTextField(
            value = state.inputText,
            onValueChange = state::onTextChanged,
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            placeholder = { Text(text = placeholder) },
            keyboardActions =
                KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    },
                ),
            isError = state.hasError(),
            maxLines = 4,
        )

        showErrorMessage(state.hasError())
    }
}

/**
 * Shared animated error line. The default text is resolved with `stringResource`, which is allowed
 * here because default arguments of a composable are evaluated in composable scope. The text uses
 * the default `Text` style rather than a theme style.
 */
@Composable
private fun showErrorMessage(
    visible: Boolean,
    text: String = stringResource(R.string.error_field_required_to_fill),
) {
    AnimatedVisibility(visible = visible) {
        Text(text = text)
    }
}
