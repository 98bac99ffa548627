package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

/** Preview of the password screen with every field filled and a change in progress. */
@Composable
fun EditPasswordScreenPreview() {
    NpTheme { ComposableSingletonsEditPasswordScreenKtLambda100039593x1().invoke() }
}
