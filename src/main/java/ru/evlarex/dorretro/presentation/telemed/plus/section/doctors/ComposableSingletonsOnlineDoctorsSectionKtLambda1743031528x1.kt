/*
 * Renders a preview of one TelemedDoctorCard, using a doctor generated by the fake data provider
 * and card and call click handlers that do nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.dorretro.core.compose.theme.NpTheme

/** Preview content of a single telemed doctor card filled with fake data. */
internal class ComposableSingletonsOnlineDoctorsSectionKtLambda1743031528x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // indexOfDoctor is fixed at 3 here. Because the background comes before the 16 dp padding,
        // it is drawn under the padding as well.
        TelemedDoctorCard(
            doctor = FakeTelemedDataProvider.createTelemedDoctor(),
            onCardClick = {},
            onCallClick = {},
            indexOfDoctor = 3,
            modifier = Modifier
                .background(NpTheme.colors.backgroundPrimary, RectangleShape)
                .padding(16.dp),
        )
    }
}
