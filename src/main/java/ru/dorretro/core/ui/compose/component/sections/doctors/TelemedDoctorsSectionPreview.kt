/*
 * Renders the doctors section in the Android Studio preview, building its state from the fake
 * provider's doctor list and an inline listener object, with a fixed title string.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider

@Preview
@Composable
private fun TelemedDoctorsSectionPreview() {
    // Preview with sample doctors and a listener that ignores clicks.
    TelemedDoctorsSection(
        title = "Вам могут помочь онлайн неврологи из МедПример",
        state = TelemedDoctorsStateImpl(
            listener = object : TelemedDoctorsListener {
                override fun onDoctorResponsesClick(index: Int) {}
                override fun onDoctorClick(index: Int) {}
            },
            initialDoctors = FakeTelemedPromoSectionsDataProvider.doctors,
        ),
    )
}
