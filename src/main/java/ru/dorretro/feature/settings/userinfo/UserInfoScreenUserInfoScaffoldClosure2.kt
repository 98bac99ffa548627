/*
 * Draws the user info top bar with the personal info title and a back button that calls
 * onBackClick through UserInfoTopBarActionContent.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.feature.settings.R

internal class UserInfoScreenUserInfoScaffoldClosure2(private val onBackClick: () -> Unit) :
    (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = { Text(stringResource(R.string.np_personal_info)) },
            navigationIcon = UserInfoTopBarActionContent(onBackClick),
        )
    }
}
