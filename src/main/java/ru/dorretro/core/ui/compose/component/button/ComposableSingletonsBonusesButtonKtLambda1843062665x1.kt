/*
 * A composable function object that renders one BonusesButton with a bonus of 200 using
 * NpButtonDefaults.extendedButtonColors(). The divider tint follows whatever content color that
 * set yields.
 */
package ru.dorretro.core.ui.compose.component.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler

internal class ComposableSingletonsBonusesButtonKtLambda1843062665x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // colors is passed by name because enabled, fullWidth and shape come between modifier and
        // colors in the signature, and those keep their defaults.
        val colors = NpButtonDefaults.extendedButtonColors()
        val modifier = Modifier.padding(16.dp).fillMaxWidth()
        BonusesButton(
            "Записаться на приём",
            200,
            remember {
                // remember keeps the same handler as the onClick across recompositions.
                AuthActionHandler(6)
            },
            modifier,
            colors = colors
        )
    }
}
