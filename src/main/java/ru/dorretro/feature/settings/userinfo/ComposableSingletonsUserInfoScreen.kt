/*
 * Holds a shared composable lambda that shows the user info title text taken from string
 * resources.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.settings.R

internal val userInfoLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.user_info_title))
}
