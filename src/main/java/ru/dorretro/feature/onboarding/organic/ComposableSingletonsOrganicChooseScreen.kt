/*
 * Holds two fixed composable lambdas for the choose screen: one draws the top bar icon, the other
 * the button label.
 */
package ru.dorretro.feature.onboarding.organic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarIcon
import ru.evlarex.dorretro.R

object ComposableSingletonsOrganicChooseScreen {
    val `lambda-1`: @Composable () -> Unit = {
        NpTopAppBarDefaults.TopAppBarIcon()
    }

    /**
     * The label is read from string resources on each composition, so it follows the current
     * locale.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.organic_choose_button))
    }
}
