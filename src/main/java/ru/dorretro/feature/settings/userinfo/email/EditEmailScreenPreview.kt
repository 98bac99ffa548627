package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

/** Preview of the e-mail screen with an empty field. */
@Composable
fun EditEmailScreenPreview() {
    NpTheme { ComposableSingletonsEditEmailScreenKtLambda457202893x1().invoke() }
}
