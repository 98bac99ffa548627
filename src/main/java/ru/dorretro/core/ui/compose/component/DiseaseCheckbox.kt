/*
 * Provides a checkbox drawn from four drawables chosen by the enabled and checked flags, with a
 * crossfade when checked changes. Checkbox attaches toggle handling through toggleable only when a
 * callback is given. It then hands drawing to CheckboxImpl, which has no input handling of its
 * own. The default indication is an unbounded ripple whose radius comes from checkboxSize.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import ru.dorretro.core.ui.R

/**
 * Plain Float that the shown code uses only as Dp(checkboxSize), which makes the default ripple
 * radius 24 dp.
 */
internal val checkboxSize = 24f

/**
 * Имплементация чекбокса без обратных вызовов, пригодная для использования в режиме отключенного состояния
 * */
@Composable
internal fun CheckboxImpl(
    enabled: Boolean,
    checked: Boolean,
    modifier: Modifier,
) {
    // Only checked drives the animation. A change of checked fades from the old icon to the new
    // one, while a change of enabled just swaps the drawable inside the current content.
    Crossfade(
        targetState = checked,
        modifier = modifier,
        label = "Checkbox Crossfade",
    ) { targetChecked ->
        val iconRes = when {
            // The three conditions plus else cover all four combinations of enabled and
            // targetChecked. The else arm is the disabled, unchecked case.
            enabled && targetChecked -> R.drawable.mtrl_checkbox_button_checked_unchecked_checked_on
            !enabled && targetChecked -> R.drawable.mtrl_checkbox_button_checked_unchecked_checked_off
            enabled && !targetChecked -> R.drawable.mtrl_checkbox_button_checked_unchecked_unchecked_on
            else -> R.drawable.mtrl_checkbox_button_checked_unchecked_unchecked_off
        }

        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
        )
    }
}

/**
 * Имплементация реального чекбокса с поддержкой возврата вызывать
 * */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = ripple(
        bounded = false,
        radius = Dp(checkboxSize),
    ),
) {
    // With a null onCheckedChange no toggleable is added, so the checkbox takes no clicks, shows
    // no ripple, has no Checkbox role and only displays its state.
    val toggleableModifier =
        if (onCheckedChange != null) {
            Modifier.toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onCheckedChange,
            )
        } else {
            // An empty Modifier keeps the then() call below uniform for both branches.
            Modifier
        }

    // The caller's modifier comes before toggleable, so padding in it lies outside the clickable
    // area. For example, in the previews the 16 dp padding surrounds the touch target rather than
    // being part of it.
    CheckboxImpl(
        enabled = enabled,
        checked = checked,
        modifier = modifier.then(toggleableModifier),
    )
}
