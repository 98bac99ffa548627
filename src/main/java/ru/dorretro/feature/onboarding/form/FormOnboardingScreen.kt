/*
 * Renders an onboarding questionnaire in Jetpack Compose, with one composable for each kind of
 * question: text, number, date, select dialog, city/country placement, single choice, single and
 * multiple tags, and checkboxes. FormOnboardingScreen gets its view model from Koin and hands the
 * view model's state to FormOnboardingScaffold, which passes the current page and the state to
 * NpScaffold's content. It also reacts to error-message events and runs a launch effect. Each
 * question composable reads its values from a per-question state object and writes changes back
 * through that object's handlers, so answers live in the state objects. The composables keep only
 * UI-local things such as focus requesters and the dialog's expanded flag. Text-like inputs go
 * through FormTextField, and group headings go through FormQuestionTitle.
 */
package ru.dorretro.feature.onboarding.form

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpRadioButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.npClickable
import ru.dorretro.core.compose.npTextFieldColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.transformation.DateVisualTransformation
import ru.dorretro.core.ui.contracts.ChangeCityCountryContract
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.diaries.tabs.add.upload.UploadActionRunner
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

/**
 * The scaffold's next action goes to callVM::onNextClick, not to the caller's onNextClick. The
 * caller's (Int, OnboardingFormFlowType) callback reaches only the event closure, together with
 * the focus manager and the view model, so the caller is called from the event path and not
 * straight from the button.
 */
@Composable
internal fun FormOnboardingScreen(
    onNextClick: (Int, OnboardingFormFlowType) -> Unit,
    onBackClick: () -> Unit,
) {
    // koinViewModel scopes the instance to the current ViewModelStoreOwner, so the same view model
    // and its state are returned across recompositions and configuration changes.
    val callVM: FormOnboardingViewModel = koinViewModel()
    val state = callVM.state
    val focusManager = LocalFocusManager.current
    FormOnboardingScaffold(
        state = state,
        onNextClick = callVM::onNextClick,
        topBar = FormOnboardingScreenFormOnboardingScreenClosure2(state, onBackClick),
    )
    // Reading errorMessage.value here subscribes the screen to that snapshot value, so a new
    // message recomposes the screen and reaches HandleUiEventEffect with the latest event.
    HandleUiEventEffect(
        event = state.errorMessage.value,
        onEvent = FormOnboardingScreenFormOnboardingScreenClosure3x1(focusManager, onNextClick, callVM),
    )
    // Keyed on Unit, this effect starts once when the screen enters composition and is not
    // restarted by recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit, FormOnboardingScreenFormOnboardingScreenClosure4x1(callVM))
}

/**
 * Needs only a state and a next callback, with no view model. When no top bar is given, the
 * default one is built from the state alone. The content closure gets state.page as its own
 * argument next to the whole state.
 */
@Composable
internal fun FormOnboardingScaffold(
    state: FormOnboardingState,
    onNextClick: () -> Unit,
    topBar: @Composable () -> Unit = FormOnboardingScreenFormOnboardingScaffoldClosure(state),
) {
    NpScaffold(
        topBar = topBar,
        content = FormOnboardingScreenFormOnboardingScaffoldClosure2(state.page, state, onNextClick),
    )
}

@Composable
internal fun FormQuestionTextField(
    state: FormOnboardingQuestionTextState,
    isEnabled: Boolean,
    modifier: Modifier,
) {
    // remember keeps one FocusRequester per field across recompositions. A fresh requester on
    // every recomposition would no longer match the one attached through the focusRequester
    // modifier.
    val focusRequester = remember { FocusRequester() }
    // The key is isEnabled, so the effect restarts with the current flag each time it flips and
    // does not rerun when only other inputs change.
    LaunchedEffect(isEnabled, FormOnboardingScreenFormQuestionTextFieldClosure1x1(isEnabled, focusRequester))
    // No errorText is passed, so the default empty string keeps this field out of the error state.
    // Words capitalization asks the keyboard for a capital letter at the start of each word.
    FormTextField(
        modifier = modifier
            .focusRequester(focusRequester),
        isRequired = state.question.required,
        value = state.value.value,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        label = state.question.title,
        onValueChange = state::onValueChange,
        onValueClear = state::onValueClear,
    )
}

@Composable
internal fun FormQuestionNumberField(
    state: FormOnboardingQuestionNumberState,
    isEnabled: Boolean,
    modifier: Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(isEnabled, FormOnboardingScreenFormQuestionNumberFieldClosure1x1(isEnabled, focusRequester))
    // Autocorrect is off and a numeric keyboard is requested. state.error feeds errorText, and
    // FormTextField shows the error state only when that text is not blank.
    FormTextField(
        modifier = modifier.focusRequester(focusRequester),
        value = state.value.value,
        label = state.question.title,
        isRequired = state.question.required,
        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Number),
        errorText = state.error.value,
        onValueChange = state::onValueChange,
        onValueClear = state::onValueClear,
    )
}

@Composable
internal fun FormQuestionDateField(
    state: FormOnboardingQuestionDateState,
    modifier: Modifier,
) {
    // This field has no focus requester, so it is never focused by an effect.
    // DateVisualTransformation changes only how dateText is displayed; the string passed to
    // onValueChange is the untransformed input. errorText is converted to a String inside
    // composition by asComposableString.
    FormTextField(
        modifier = modifier,
        value = state.dateText.value,
        label = state.question.title,
        isRequired = state.question.required,
        visualTransformation = DateVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        errorText = state.errorText.value.asComposableString(),
        onValueChange = { state.onValueChange(it) },
        onValueClear = state::onValueClear,
    )
}

@Composable
internal fun FormQuestionPlacementGroup(
    state: FormOnboardingQuestionPlacementState,
    title: FormQuestionTitle,
    modifier: Modifier,
) {
    // The contract comes from Koin. The launcher is registered on every composition, with no
    // condition, so it stays registered. Each activity result it receives goes to state.onResult,
    // which is what fills state.result for the trailing text below.
    val contract = koinInject<ChangeCityCountryContract>()
    val launcher = rememberLauncherForActivityResult(contract = contract) { result -> state.onResult(result) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // A blank or whitespace-only title hides the heading, so the group shows only its rows.
        if (title.title.isNotBlank()) {
            FormQuestionTitle(format = title, modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp))
        }
        state.question.items.forEachIndexed { index, item ->
            key(item.value) {
                // The row and the radio button share this handler, so a tap on either does the
                // same thing. Each tap builds a new UploadActionRunner from the item and the
                // launcher and invokes it.
                val onClick: () -> Unit = {
                    UploadActionRunner(item, launcher).invoke()
                }
                // Dividers go only between rows. For three items, dividers are drawn before items
                // 1 and 2, none above the first row.
                if (index != 0) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = NpTheme.colors.divider,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The radio is selected when the item equals selectedItem.value under the item
                    // type's equals.
                    NpRadioButton(selected = item == state.selectedItem.value, onClick = onClick)
                    Text(
                        text = item.title,
                        color = NpTheme.colors.text,
                        style = NpTheme.typography.body,
                    )

                    // Trailing value text for the placement row. The when keys on item.value:
                    // "city_id" shows the chosen city name and "country_code" the chosen country
                    // name, falling back to the offline string when no matching result is held
                    // yet. A result of the other kind (a City result under a country row) also
                    // falls back. Any other id shows an empty string.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = when (item.value) {
                            "city_id" -> (state.result.value as? ChangeCityCountryResult.City)
                                ?.cityResult
                                ?.name
                                ?: stringResource(id = R.string.feature_onboarding_city_offline)
                            "country_code" -> (state.result.value as? ChangeCityCountryResult.Country)
                                ?.country
                                ?.name
                                ?: stringResource(id = R.string.feature_onboarding_country_offline)
                            else -> ""
                        },
                        color = NpTheme.colors.textSecondary,
                        textAlign = TextAlign.End,
                        style = NpTheme.typography.caption,
                    )
                    // contentDescription is null, so accessibility services treat the pencil as
                    // decoration.
                    Icon(
                        painter = painterResource(id = R.drawable.core_ui_ic_pencil),
                        contentDescription = null,
                        tint = NpTheme.colors.icon,
                    )
                }
            }
        }
    }
}

/**
 * Both the row click and the radio button call state.onSelect(item). Which radio shows as selected
 * is decided by equality with selectedItem.value, so it follows the state rather than the last
 * tap.
 */
@Composable
internal fun FormQuestionSingleAnswerGroup(
    state: FormOnboardingQuestionSingleAnswerState,
    title: FormQuestionTitle,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        if (title.title.isNotBlank()) {
            FormQuestionTitle(format = title, modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp))
        }
        state.question.items.forEach { item ->
            key(item.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { state.onSelect(item) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This is read inside the row, so each row recomposes on its own when the
                    // selection changes.
                    val isSelected = item == state.selectedItem.value
                    NpRadioButton(selected = isSelected, onClick = {
                        state.onSelect(item)
                    })
                    Text(
                        text = item.title,
                        color = NpTheme.colors.text,
                        style = NpTheme.typography.body,
                    )
                }
            }
        }
    }
}

/**
 * Layout of the tags is left to the closure given the state inside BoxWithConstraints. Unlike the
 * radio groups, the title here is stretched to full width.
 */
@Composable
internal fun FormQuestionSingleTagGroup(
    state: FormOnboardingQuestionSingleAnswerState,
    title: FormQuestionTitle,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        if (title.title.isNotBlank()) {
            FormQuestionTitle(format = title, modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp, 8.dp))
        }
        BoxWithConstraints(content = FormOnboardingScreenFormQuestionSingleTagGroupClosure1x1(state))
    }
}

/**
 * This has the same structure as the single tag group, but takes the multiple-answer state.
 */
@Composable
internal fun FormQuestionMultipleTagGroup(
    state: FormOnboardingQuestionMultipleAnswerState,
    title: FormQuestionTitle,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        if (title.title.isNotBlank()) {
            FormQuestionTitle(format = title, modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp, 8.dp))
        }
        BoxWithConstraints(content = FormOnboardingScreenFormQuestionMultipleTagGroupClosure1x1(state))
    }
}

/**
 * Each row is enabled by state.isItemEnabled. A disabled row keeps its checkbox, but the checkbox
 * cannot be changed and the label shows in the secondary color.
 */
@Composable
internal fun FormQuestionCheckboxGroup(
    state: FormOnboardingQuestionCheckboxAnswerState,
    title: FormQuestionTitle,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        if (title.title.isNotBlank()) {
            FormQuestionTitle(format = title, modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp))
        }
        state.question.items.forEach { item ->
            key(item.value) {
                // derivedStateOf reruns isItemEnabled when snapshot state read inside it changes,
                // but recomposes readers only when the Boolean result flips. Keying remember on
                // the item gives a new item a fresh derived state.
                val isEnabled = remember(item) {
                    derivedStateOf {
                        state.isItemEnabled(item)
                    }
                }
                // There are two ways in: a tap on the row calls onValueToggle(item), and a tap on
                // the checkbox calls onCheckedChange(item, checked) with the new value. With
                // enabled false, the row ignores taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = isEnabled.value) { state.onValueToggle(item) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Reruns the contains check when the snapshot state it reads changes, and
                    // notifies readers only when the checked result flips.
                    val isChecked = remember(item) {
                        derivedStateOf {
                            state.selectedAnswers.contains(item)
                        }
                    }
                    Spacer(modifier = Modifier.width(2.dp))
                    Checkbox(
                        checked = isChecked.value,
                        onCheckedChange = { checked -> state.onCheckedChange(item, checked) },
                        enabled = isEnabled.value,
                        colors = CheckboxDefaults.colors(
                            checkedColor = NpTheme.colors.accent,
                            uncheckedColor = NpTheme.colors.accent,
                            checkmarkColor = NpTheme.colors.surface,
                        ),
                    )
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.title,
                        color = if (isEnabled.value) NpTheme.colors.text else NpTheme.colors.textSecondary,
                        style = NpTheme.typography.body,
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
        }
    }
}

/**
 * rememberSaveable stores the expanded flag in the saved instance state, so an open dialog is
 * shown again after recreation. Dismissing the dialog sets the flag to false, and the dialog
 * content closure gets both the state and the flag.
 */
@Composable
internal fun FormQuestionSelectField(state: FormOnboardingQuestionAnswerState, modifier: Modifier) {
    val expanded = rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    if (expanded.value) {
        Dialog(
            onDismissRequest = { expanded.value = false },
            content = FormOnboardingScreenFormQuestionSelectFieldClosure2(state, expanded),
        )
    }
    // The inner field is disabled and takes no input, so taps open the dialog through this Box.
    // Clearing focus first hides the keyboard left open by any other field.
    Box(
        modifier = modifier
            .npClickable(onClick = {
                focusManager.clearFocus()
                expanded.value = true
            }),
    ) {
        // The disabled colors are replaced with the normal text, icon and primary colors, so the
        // read-only field does not look greyed out.
        FormTextField(
            modifier = Modifier
                .fillMaxWidth(),
            isEnabled = false,
            isRequired = state.question.required,
            value = state.answerText.value,
            label = state.question.title,
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.core_ui_ic_drop_down_indicator),
                    contentDescription = "Select",
                    tint = NpTheme.colors.border,
                )
            },
            colors = TextFieldDefaults.npTextFieldColors().copy(
                disabledTextColor = NpTheme.colors.text,
                disabledTrailingIconColor = NpTheme.colors.icon,
                disabledIndicatorColor = NpTheme.colors.primary,
                disabledLabelColor = NpTheme.colors.primary,
                disabledPlaceholderColor = NpTheme.colors.primary,
            ),
            onValueChange = state::onValueChange,
            onValueClear = state::onValueClear,
        )
    }
}

/**
 * A single-line outlined field. The Done key clears focus, which hides the keyboard. isError is on
 * only when errorText is not blank, so whitespace counts as no error. The default clear icon is
 * built from onValueClear, and the trailing-icon closure gets the value, the clear icon and the
 * extra trailing icon.
 */
@Composable
internal fun FormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onValueClear: () -> Unit,
    modifier: Modifier,
    isEnabled: Boolean = true,
    isRequired: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    label: String,
    clearIcon: @Composable () -> Unit = FormOnboardingScreenFormTextFieldClosure(onValueClear),
    colors: TextFieldColors = TextFieldDefaults.npTextFieldColors(),
    errorText: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable () -> Unit = {},
) {
    // This is read here so the Done action below can clear focus from this composition's focus
    // manager.
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier) {
        NpOutlinedTextFieldText(
            modifier = Modifier
                .fillMaxWidth(),
            enabled = isEnabled,
            value = value,
            onValueChange = onValueChange,
            visualTransformation = visualTransformation,
            singleLine = true,
            colors = colors,
            isError = errorText.isNotBlank(),
            trailingIcon = FormOnboardingScreenFormTextFieldClosure2x3(value, clearIcon, trailingIcon),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            label = FormOnboardingScreenFormTextFieldClosure2x2(label),
        )
        // Error text below the field, animated when it changes
        AnimatedContent(
            targetState = errorText,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Label Crossfade",
            content = FormOnboardingScreenFormTextFieldClosure2x5(isRequired),
        )
    }
}

/**
 * With a numbered title, for number 2, total 5 and title "Age", the result is "2/5. Age". Only
 * "/5. " is drawn in the primary color; "2" and "Age" take the Text color.
 */
@Composable
internal fun FormQuestionTitle(format: FormQuestionTitle, modifier: Modifier) {
    val titleAnnotated = if (format.useNumberedTitle) {
        buildAnnotatedString {
            append(format.number.toString())
            withStyle(SpanStyle(color = NpTheme.colors.primary)) {
                append("/${format.total}. ")
            }
            append(format.title)
        }
    } else {
        // For a title without numbering, only the title is shown, and number and total are not
        // read.
        AnnotatedString(format.title)
    }
    Text(
        modifier = modifier,
        text = titleAnnotated,
        color = NpTheme.colors.text,
        style = NpTheme.typography.headline,
    )
}
