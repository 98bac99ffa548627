/*
 * Holds two prebuilt composable lambdas that draw localized text: a title in the theme's title
 * typography and an unstyled label.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal val `titleTextLambda`: @Composable () -> Unit =
    {
        Text(
            text = stringResource(R.string.telemed_chat_input_username_title),
            style = NpTheme.typography.title,
        )
    }
/**
 * The RowScope receiver lets this lambda fill a button's row content slot.
 */
internal val `buttonTextLambda`: @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(R.string.telemed_chat_input_username_cta),
        )
    }
