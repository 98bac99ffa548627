/*
 * Renders one pager page by looking up the model at the page index and choosing its card. A doctor
 * model becomes a doctor card and the trailing entry becomes the see-other-doctors placeholder.
 * Both get the same 198.dp minimum width, and their taps go to the state's listener methods.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AboutDoctorsSectionAboutDoctorsSectionClosure1x3(
    private val state: AboutDoctorsState
) : @Composable PagerScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: PagerScope,
        pageIndex: Int,
    ) {
        // This reads the snapshot list directly, so pageIndex must be below state.models.size.
        // With doctors [A, B], the list is [A, B, SeeOther], so page 2 shows the placeholder.
        when (val item = state.models[pageIndex]) {
            is AboutDoctorsModel.DorretroDoctor ->
                DoctorCard(
                    doctor = item.doctor,
                    onDoctorClick = state::onDoctorClick,
                    onResponsesClick = state::onDoctorResponsesClick,
                    modifier = Modifier.Companion
                        .widthIn(min = 198.dp)
                )

            is AboutDoctorsModel.SeeOtherDoctors ->
                NoDoctorsPlaceholder(
                    onSeeOtherDoctorsClick = state::onSeeOtherDoctorsClick,
                    modifier = Modifier.Companion
                        .widthIn(min = 198.dp)
                )
        }
    }
}
