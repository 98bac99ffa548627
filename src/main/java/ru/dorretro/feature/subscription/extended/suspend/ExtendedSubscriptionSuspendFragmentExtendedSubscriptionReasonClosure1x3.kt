/*
 * Draws the required outlined text field where the user types a suspension reason, bound to one
 * ExtendedSuspendReasonState: the text comes from its reasonText and each edit goes back through
 * onTextChange, so the state object owns the value and the field only shows it.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState

/**
 * Содержимое поля ввода причины приостановки продления подписки.
 */
internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionReasonClosure1x3(
    val suspendReasonState: ExtendedSuspendReasonState,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Read during composition because LocalFocusManager is a composition local; the Done
        // keyboard action later uses it to clear focus, which submits nothing.
        val focusManager = LocalFocusManager.current
        // The placeholder closure gets the same reason state, so the field and its placeholder
        // read from one source.
        NpOutlinedTextFieldText(
            value = suspendReasonState.reasonText.value,
            onValueChange = suspendReasonState::onTextChange,
            modifier = Modifier
                .j(16.dp, 0.dp, 16.dp, 8.dp)
                .d(1f),
            isRequired = true,
            placeholder = ExtendedSubscriptionSuspendFragmentExtendedSubscriptionReasonClosure1x3x3(suspendReasonState),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        )
    }
}
