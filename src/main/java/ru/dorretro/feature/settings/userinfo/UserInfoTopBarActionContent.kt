/*
 * Draws the top bar's back button and forwards its click to onBackClick.
 * UserInfoScreenUserInfoScaffoldClosure2 uses it as the navigation icon.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class UserInfoTopBarActionContent(private val onBackClick: () -> Unit) :
    (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        NpTopAppBarDefaults.TopAppBarBackButton(onClick = onBackClick)
    }
}
