/*
 * Supplies RowScope content as a stored composable lambda: a "waiting for message" label followed
 * by a 16dp loading icon tinted from NpTheme. Callers read the value instead of writing the lambda
 * inline, and it has no parameters or state of its own.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Because these are vals in an object, every read returns the same lambda instance.
 */
internal object ComposableSingletons {
    /**
     * Because padding comes before size in the icon's modifier, the icon keeps a 16dp drawing area
     * and sits 8dp after the label, taking 24dp of width in the row. A null contentDescription
     * leaves the icon without its own accessibility label.
     */
    object CreateNewFeedbackFragmentKt {
        // Content of the small button: a label followed by a trailing icon
        val `lambda-1`: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.feedback_waiting_for_message)
            )
            Icon(
                painter = painterResource(R.drawable.ic_loading),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                tint = NpTheme.colors.iconTint
            )
        }
    }
}
