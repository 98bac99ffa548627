/*
 * Renders NoDoctorsPlaceholder with a remembered click callback. It uses the same 16 dp padding
 * and 198 dp minimum height as the doctor card content.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.telemed.symptomator.questions.upload.DateTimeFormatSupplier

internal class ComposableSingletonsAboutDoctorsSectionKtLambda391871155x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one DateTimeFormatSupplier across recompositions, and the instance is
        // cast to () -> Unit for the placeholder's click parameter.
        val onClick = remember { DateTimeFormatSupplier(5) }
        NoDoctorsPlaceholder(
            onClick as () -> Unit,
            modifier = Modifier
                .padding(16.dp)
                .heightIn(min = 198.dp),
        )
    }
}
