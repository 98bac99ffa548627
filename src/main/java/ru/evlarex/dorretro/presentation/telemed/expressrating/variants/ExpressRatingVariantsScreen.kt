/*
 * Renders the express rating variants screen as a scrollable list of checkbox variants, where a
 * variant can reveal a comment field, followed by a send button. ExpressRatingVariantsScreen
 * observes the view model's UI state and hands it to the scaffold, whose content slot receives
 * that state and the retry callback. ExpressRatingVariants draws a loaded
 * ExpressRatingVariantsState. Checkbox and comment values are written straight into each variant
 * model, and typing a comment also notifies the state through onStartTyping.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.LastItemInTheBottomArrangement
import ru.dorretro.core.ui.model.UiState

@Composable
fun ExpressRatingVariantsScreen(viewModel: ExpressRatingVariantsViewModel) {
    // Delegated read of the view model's state holder, so a new UiState recomposes the screen and
    // flows down to the scaffold.
    val uiState by viewModel.uiState

    ExpressRatingVariantsScaffold(
        uiState = uiState,
        onBackClick = viewModel::onBack,
        onRetry = viewModel::onRetry,
    )
}

@Composable
internal fun ExpressRatingVariantsScaffold(
    uiState: UiState<ExpressRatingVariantsState>,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // The top bar receives only the back callback, while the content slot receives the full
    // UiState together with the retry callback.
    NpScaffold(
        modifier = Modifier.testTag("ExpressRatingVariantsScreenScaffold"),
        topBar = ExpressRatingVariantsScreenExpressRatingVariantsScaffoldClosure(onBackClick),
        content = ExpressRatingVariantsScreenExpressRatingVariantsScaffoldClosure2(uiState, onRetry),
    )
}

@Composable
internal fun ExpressRatingVariants(
    state: ExpressRatingVariantsState,
    modifier: Modifier,
    values: PaddingValues,
) {
    // One scope is shared by every variant row and is used to launch the suspend bringIntoView
    // call from the non-suspend size-animation listener.
    val scope = rememberCoroutineScope()

    // Padding is applied after verticalScroll, so the insets from values become part of the
    // scrolled content rather than a fixed frame around it.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(values),
        verticalArrangement = LastItemInTheBottomArrangement,
    ) {
        Text(
            text = stringResource(R.string.express_rating_test_title),
            modifier =
                Modifier
                    .testTag("TextSubHeader")
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.subtitle,
        )

        // Each VariantCheckbox emits two children into this Column: the checkbox row and the
        // comment container. The index is used only to build test tags such as VariantItem-0 and
        // VariantItem-1.
        state.variants.forEachIndexed { index, variant ->
            VariantCheckbox(
                scope = scope,
                model = variant,
                onCheckedChange = state::onStartTyping,
                modifier =
                    Modifier
                        .testTag("VariantItem-$index")
                        .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            )
        }

        // Validity enables the button and the submission flag shows its loading indicator; both
        // are read each time this Column composes.
        val isValid = state.isValid
        val isSubmitting = state.isSubmitting

        SendRatingButton(
            enabled = isValid,
            isLoading = isSubmitting,
            onClick = state::onSendClick,
            modifier =
                Modifier
                    .testTag("BtnSend")
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ).fillMaxWidth(),
        )
    }
}

/**
 * Draws one variant as a row whose tap or checkbox toggles model.checked, plus a sibling container
 * that shows a comment field for checked CheckBoxWithComment variants. The modifier and
 * contentPadding apply only to the row. onCheckedChange is called only when the comment text
 * changes, not on toggling.
 */
@Composable
private fun VariantCheckbox(
    scope: CoroutineScope,
    model: ConversationRatingVariantUiModel,
    onCheckedChange: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
) {
    // Reads go through checkedState while writes go to checked; the row click negates the value it
    // reads, so tapping an unchecked row writes true.
    val checkedState = model.checkedState
    // Remembered so the same requester survives recompositions and stays bound to the comment
    // field below.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    Row(
        modifier =
            modifier
                .clickable(
                    onClick = {
                        model.checked.value = !checkedState.value
                    },
                ).padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Stores the value the Checkbox proposes; the row's clickable handles taps elsewhere on
        // the row.
        Checkbox(
            checked = checkedState.value,
            onCheckedChange = { model.checked.value = it },
            modifier =
                Modifier
                    .testTag("VariantCheckbox")
                    .size(24.dp),
            colors =
                CheckboxDefaults.colors(
                    checkedColor = NpTheme.colors.primary,
                    uncheckedColor = NpTheme.colors.primary,
                    checkmarkColor = NpTheme.colors.onPrimary,
                ),
        )
        Text(
            text = model.name,
            modifier = Modifier.testTag("VariantText"),
            style = NpTheme.typography.body,
        )
    }

    Column(
        modifier =
            Modifier
                // Once the comment field has expanded, scroll it into view
                .animateContentSize(animationSpec = tween(300)) { prev, current ->
                    if (prev.height < current.height && checkedState.value) {
                        // The listener is not a suspend block, so bringIntoView is launched in the
                        // shared scope. Shrinking or an unchecked variant skips the call: a height
                        // going from 0 to the field's height while checked scrolls, but going back
                        // to 0 does not.
                        scope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
    ) {
        // The smart cast to CheckBoxWithComment exposes commentState and comment. Unchecking
        // removes the field from composition, which triggers the shrink animation above.
        if (model is ConversationRatingVariantUiModel.CheckBoxWithComment && checkedState.value) {
            val comment = model.commentState

            // Each edit stores the text on the model first and then calls onCheckedChange, which
            // the caller wires to state::onStartTyping. The requester is attached here, so
            // bringIntoView targets this field.
            NpOutlinedTextFieldText(
                value = comment.value,
                onValueChange = {
                    model.comment.value = it
                    onCheckedChange()
                },
                modifier =
                    Modifier
                        .testTag("TextFieldComment")
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                        ).bringIntoViewRequester(bringIntoViewRequester),
                textStyle = NpTheme.typography.bodySmall,
                placeholder = ExpressRatingVariantsScreenVariantCheckboxClosure4x2(model),
            )
        }
    }
}

/**
 * Thin wrapper over NpButton with the send label; enabled and loading are passed through
 * unchanged.
 */
@Composable
private fun SendRatingButton(
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    NpButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = isLoading,
        content = {
            Text(stringResource(R.string.send))
        },
    )
}
