package ru.dorretro.feature.settings.userinfo.name

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

/** Preview of the name screen with its preview state. */
@Composable
fun EditNameScreenPreview() {
    NpTheme { ComposableSingletonsEditNameScreenKtClosure3().invoke() }
}
