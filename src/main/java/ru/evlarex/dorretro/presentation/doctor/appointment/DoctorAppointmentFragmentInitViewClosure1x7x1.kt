/*
 * Shows the selected service, inside a Compose theme, on the doctor appointment screen, and opens
 * the service picker when it is tapped. The composable collects the schedule view model's
 * workplace state. It draws a label and a ChooseServiceField only when that state is Content and
 * its payload has a service with a name, and emits nothing otherwise. On a tap it packs the doctor
 * id, workplace and service into a ChooseServiceBottomSheetInput and puts that into the sheet's
 * arguments. It then shows the sheet on the fragment's parent fragment manager under a fixed tag.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheet
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheetInput
import ru.evlarex.dorretro.presentation.schedule.WorkplacePayload
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.doctor.ChooseServiceField
import ru.dorretro.core.ui.model.UiState

/**
 * Keeps the fragment rather than its view models, so the view models and the fragment manager are
 * read when composing and clicking.
 */
internal class DoctorAppointmentFragmentInitViewClosure1x7x1(private val fragment: DoctorAppointmentFragment) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The label's NpTheme.colors and NpTheme.typography resolve from this enclosing theme.
        NpTheme(false) {
            // Recomposes whenever the workplace state emits, and stops collecting while the
            // lifecycle is below the started state.
            val uiState =
                fragment.scheduleViewModel.workplaceState.collectAsStateWithLifecycle().value
            if (uiState is UiState.Content<*>) {
                // Content from this flow is treated as carrying a WorkplacePayload, and the cast
                // throws if it carries another type.
                val payload = uiState.data as WorkplacePayload
                val serviceName = payload.service?.name
                // When there is no service or its name is null, neither the label nor the field is
                // drawn.
                if (serviceName != null) {
                    // Sets 16dp at the sides and 24dp above, and the spacedBy puts 16dp between
                    // the label and the field.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.docShedule_service),
                            modifier = Modifier.padding(start = 8.dp),
                            color = NpTheme.colors.fieldLabel,
                            style = NpTheme.typography.fieldLabel
                        )
                        // Each click builds the sheet input from the current doctor, workplace and
                        // service, so the sheet reflects the latest selection.
                        ChooseServiceField(
                            modifier = Modifier.fillMaxWidth(),
                            serviceName = serviceName,
                            onClick = {
                                val inputData =
                                    ChooseServiceBottomSheetInput(
                                        fragment.doctorViewModel.doctorId,
                                        payload.workplace,
                                        payload.service
                                    )
                                val sheet = ChooseServiceBottomSheet()
                                sheet.arguments =
                                    bundleOf("ChooseServiceBottomSheet_KEY_INPUT" to inputData)
                                val fm = fragment.parentFragmentManager
                                // Avoid opening a second sheet while one is already shown
                                if (fm.findFragmentByTag("ChooseServiceBottomSheet") == null) {
                                    // This tag must match the string passed to findFragmentByTag
                                    // above, or the duplicate check never finds the open sheet.
                                    sheet.show(
                                        fm,
                                        "ChooseServiceBottomSheet"
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

}
