/*
 * A composable function object that renders one fixed BonusesButton with a bonus of 500, filling
 * the width inside 16 dp padding, with all other parameters at their defaults.
 */
package ru.dorretro.core.ui.compose.component.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler

internal class ComposableSingletonsBonusesButtonKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BonusesButton(
            "Записаться",
            500,
            remember {
                // remember keeps one AuthActionHandler instance as the onClick across
                // recompositions instead of creating a new one each time.
                AuthActionHandler(5)
            },
            Modifier.padding(16.dp).fillMaxWidth()
        )
    }
}
