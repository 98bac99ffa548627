/*
 * Renders a preview of AllDoctorsCard with a fixed count of 40, the default type and a click
 * handler that does nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

/** Preview content of the card that leads to all online doctors. */
internal class ComposableSingletonsOnlineDoctorsSectionKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The background is applied before the padding, so the primary color also fills the 16 dp
        // padding area around the card.
        AllDoctorsCard(
            count = 40,
            type = OnlineDoctorsType.DEFAULT,
            onClick = {},
            modifier = Modifier
                .background(NpTheme.colors.backgroundPrimary, RectangleShape)
                .padding(16.dp),
        )
    }
}
