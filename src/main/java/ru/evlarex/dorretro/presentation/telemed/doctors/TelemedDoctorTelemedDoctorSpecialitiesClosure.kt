package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import io.sentry.compose.SentryModifier
import ru.evlarex.data.db.booking.getStringResource
import ru.evlarex.domain.common.model.AgeType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.getHighlightBlue

internal class TelemedDoctorTelemedDoctorSpecialitiesClosure(
            val specialities: List<String>,
            val ageTypes: List<AgeType>
        ) : Function3<FlowRowScope, Composer, Int, Unit> {
            override fun invoke(fr: FlowRowScope, composer: Composer, changed: Int) {
                // When the content is unchanged and skipping is allowed, all chips are kept
                // without recomposition.
                if ((changed and 0x11) == 0x10 && composer.j()) {
                    composer.F()
                } else {
                    composer.N(551657397)
                    for (value in specialities) {
                        speciality(value, Modifier.sentryTag("TelemedDoctorSpecialities"), null, composer, 0, 6)
                    }
                    composer.H()
                    for (ageType in ageTypes) {
                        // Age types other than ADULT and CHILD map to an empty string and get no
                        // chip; the empty group keeps the composer's group structure balanced on
                        // that branch.
                        val text = when (ageType) {
                            AgeType.ADULT -> getStringResource(composer, 551664451, 2132017783, composer)
                            AgeType.CHILD -> getStringResource(composer, 551667203, 2132017784, composer)
                            else -> {
                                composer.N(-78111057)
                                composer.H()
                                ""
                            }
                        }
                        composer.N(551670743)
                        // Blank labels are skipped, so an unknown age type adds nothing to the
                        // row.
                        if (text.isNotBlank()) {
                            val modifier = Modifier.sentryTag("TelemedDoctorSpecialities")
                            composer.N(458888547)
                            // In dark theme the age chip uses the secondary background with a
                            // light text colour; in light theme it uses highlight blue text on a
                            // fixed colour.
                            val backgroundColor = if (NpTheme.getColors(composer).isDarkTheme) {
                                NpTheme.getColors(composer).backgroundSecondary
                            } else {
                                Color.e
                            }
                            val textColor = if (NpTheme.getColors(composer).isDarkTheme) {
                                Color.l
                            } else {
                                getHighlightBlue()
                            }
                            val specialityColors = DefaultDoctorSpecialityColors(backgroundColor, textColor)
                            composer.H()
                            speciality(text, modifier, specialityColors, composer, 0, 2)
                        }
                        composer.H()
                    }
                }
            }
        }
