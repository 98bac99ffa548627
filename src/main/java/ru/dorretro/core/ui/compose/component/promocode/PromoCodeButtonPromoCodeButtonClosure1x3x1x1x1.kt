/*
 * Draws the cross icon for clearing the code field. It is tagged BtnClearField for tests and uses
 * the theme's icon tint.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/** Иконка - очистка поля кода. */
internal class PromoCodeButtonPromoCodeButtonClosure1x3x1x1x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With a null contentDescription, accessibility services skip the icon.
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = null,
            tint = NpTheme.colors.iconTint,
            // Иконка выравнивается по центру строки, в которой лежит.
            modifier = with(RowScopeInstance) {
                // RowScopeInstance, internal to the foundation library and reachable here through
                // the file-level suppression, supplies the receiver that align requires.
                Modifier
                    .testTag("BtnClearField")
                    .align(Alignment.CenterVertically)
            },
        )
    }
}
