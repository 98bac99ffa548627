/*
 * Renders AboutDoctorsSection with a fixed title, a mainSpecialtyTitle that repeats a phrase from
 * that title, and the shared previewState.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsAboutDoctorsSectionKtLambda1624193932x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AboutDoctorsSection(
            title = "Наши терапевты, ЛОРы и\u00A0врачи ещё 25+ специальностей подключатся прямо сейчас",
            mainSpecialtyTitle = "терапевты, ЛОРы",
            state = previewState,
            modifier = Modifier.padding(vertical = 16.dp),
        )
    }
}
