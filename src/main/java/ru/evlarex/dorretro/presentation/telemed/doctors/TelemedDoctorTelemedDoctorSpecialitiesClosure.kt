/*
 * Composable flow-row content that lists a doctor's chips. It shows one speciality chip per
 * string, in list order, followed by a chip for each adult or child age type. Age-type chips get
 * their own colour pair, chosen from the theme's dark flag, while speciality chips are passed no
 * colours. Every chip carries the Sentry tag "TelemedDoctorSpecialities".
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.common.model.AgeType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.highlightBlue
import ru.evlarex.dorretro.R

internal class TelemedDoctorTelemedDoctorSpecialitiesClosure(
            val specialities: List<String>,
            val ageTypes: List<AgeType>
        ) {
            @Composable
            operator fun invoke(fr: FlowRowScope) {
                    // Speciality strings are shown as given, including blank ones. Only age-type
                    // text is checked for blankness.
                    for (value in specialities) {
                        speciality(value, Modifier.sentryTag("TelemedDoctorSpecialities"))
                    }
                    // Duplicates are kept, so [CHILD, CHILD] yields two identical child chips. An
                    // empty list adds no chips after the specialities.
                    for (ageType in ageTypes) {
                        // Age types other than ADULT and CHILD map to an empty string and get no
                        // chip.
                        val text = when (ageType) {
                            AgeType.ADULT -> stringResource(R.string.telemed_doctor_adult)
                            AgeType.CHILD -> stringResource(R.string.telemed_doctor_child)
                            else -> ""
                        }
                        // Also skips any resource that resolves to whitespace-only text.
                        if (text.isNotBlank()) {
                            val modifier = Modifier.sentryTag("TelemedDoctorSpecialities")
                            // In the dark theme the chip gets the secondary background with white
                            // text. In the light theme it gets a white background with
                            // highlightBlue text.
                            val backgroundColor = if (NpTheme.colors.isInDarkTheme) {
                                NpTheme.colors.backgroundSecondary
                            } else {
                                Color.White
                            }
                            val textColor = if (NpTheme.colors.isInDarkTheme) {
                                Color.White
                            } else {
                                Color.highlightBlue
                            }
                            // These colours apply only to age-type chips. Speciality chips above
                            // keep speciality()'s own colouring.
                            val specialityColors = DefaultDoctorSpecialityColors(
                                textColor = textColor,
                                backgroundColor = backgroundColor,
                            )
                            speciality(text, modifier, specialityColors)
                        }
                    }
            }
        }
