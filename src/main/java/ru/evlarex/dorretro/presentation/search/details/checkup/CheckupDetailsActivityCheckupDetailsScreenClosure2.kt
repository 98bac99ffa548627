/*
 * Draws the bottom sheet of the checkup details screen from the current value of state.uiState. A
 * loaded state shows an appointment section, an error shows a fixed message and a button, and
 * loading shows a spinner. For loaded data, the subtype of CheckupDetailsAppointmentData picks the
 * section. Btn data leads to a booking-button section that gets onBookClick. Rta data leads to an
 * RTA section that gets onRtaClick. The three callbacks are only passed along here, so the
 * sections and the error button decide when they fire and with what arguments.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpBorderedButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.schedule.model.TimeSlot

/**
 * onBookClick takes a Boolean and onRtaClick takes a nullable TimeSlot. Both go straight to
 * AppointmentBtnSection and RtaSection, which supply the values.
 */
internal class CheckupDetailsActivityCheckupDetailsScreenClosure2(
    private val state: CheckupDetailsStateImpl,
    private val onBookClick: (Boolean) -> Unit,
    private val onRtaClick: (TimeSlot?) -> Unit,
    private val onButtonClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The value is read once into a local val. The null check and the when below then see the
        // same value, and smart casts to the UiState subtypes work on it.
        val uiState = state.uiState.value
        // A null uiState draws nothing, not even an empty StandardBottomSheet.
        if (uiState != null) {
            StandardBottomSheet {
                when (uiState) {
                    is UiState.Content -> {
                        val appointment = uiState.data
                        // This branch covers only two appointment kinds: Btn gets the booking
                        // button section and Rta gets the RTA section.
                        when (appointment) {
                            is CheckupDetailsAppointmentData.Btn -> {
                                AppointmentBtnSection(
                                    appointment = appointment,
                                    onBookClick = onBookClick,
                                )
                            }

                            is CheckupDetailsAppointmentData.Rta -> {
                                RtaSection(
                                    appointment = appointment,
                                    onRtaClick = onRtaClick,
                                )
                            }
                        }
                    }

                    is UiState.Error -> {
                        // The error branch does not read anything from UiState.Error. It always
                        // shows the same string resource, whatever error is carried.
                        Column(
                            modifier = Modifier.sentryTag("<anonymous>").then(
                                Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                            ),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(R.string.pricecard_appointment_error_message),
                                modifier = Modifier.sentryTag("<anonymous>"),
                                color = NpTheme.colors.textPrimary,
                                textAlign = TextAlign.Center,
                                style = NpTheme.typography.bodyStyle,
                            )
                            // The label comes from ButtonTextLambda, and clicks go to
                            // onButtonClick.
                            NpBorderedButton(
                                onClick = onButtonClick,
                                modifier = Modifier.sentryTag("<anonymous>"),
                                shape = NpButtonDefaults.smallShape,
                                colors = NpButtonDefaults.disabledButtonColors(),
                                contentPadding = NpButtonDefaults.smallContentPadding,
                                content = ButtonTextLambda,
                            )
                        }
                    }

                    // Loading is matched as an object rather than with is. fillMaxWidth followed
                    // by wrapContentWidth centers the spinner at its own size across the sheet's
                    // width.
                    UiState.Loading -> {
                        NpCircularProgressIndicator(
                            modifier = Modifier.sentryTag("<anonymous>").then(
                                Modifier.fillMaxWidth().wrapContentWidth()
                            ),
                        )
                    }
                }
            }
        }
    }
}
