/*
 * Flow-row content for a doctor card that shows the academic degree, a small round dot and the
 * years of experience, each only when its data is present. The dot appears only when both of its
 * neighbours are shown, so a card with just one of them gets no stray separator. The degree and
 * dot blocks are each wrapped in a composer.N and composer.H pair.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.pluralStringResource
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel
import ru.dorretro.core.compose.theme.NpTheme

internal class TelemedDoctorTelemedDoctorClosure1x2x2x2(val doctor: TelemedDoctorUiModel): Function3<FlowRowScope, Composer, Int, Unit> {
            override fun invoke(fr: FlowRowScope, composer: Composer, changed: Int) {
                // Skipped only when changed masked with 0x11 equals 16 and composer.j() returns
                // true.
                if ((changed and 0x11) == 16 && composer.j()) {
                    composer.F()
                } else {
                    composer.N(625866610)
                    // A blank degree hides the degree text. Blank means empty or whitespace only,
                    // so a degree of two spaces shows nothing here.
                    if (!doctor.degree.isBlank()) {
                        // Style and colour are read from the theme on each pass, so the text
                        // follows theme changes.
                        val textStyle = NpTheme.getTypography(composer).caption
                        val textColor = NpTheme.getColors(composer).textSecondary
                        val modifier = Modifier.sentryTag("TelemedDoctor")
                        Text(doctor.degree, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
                    }
                    composer.H()
                    composer.N(625876550)
                    // Dot separator between the degree and the experience
                    if (!doctor.degree.isBlank() && doctor.experience != 0) {
                        val modifier = Modifier.sentryTag("TelemedDoctor")
                        // The dot is a CircleShape background in the theme separator colour, on a
                        // modifier sized from the value 4.
                        val dotModifier = SizeKt.o(Modifier, 4).background(NpTheme.getColors(composer).separator, CircleShape)
                        // The Box has no content, so only the modified shape is drawn.
                        Box(androidx.compose.material3.c.g(modifier as ModifierNodeElement<*>, dotModifier), composer, 0)
                    }
                    composer.H()
                    // An experience of 0 hides both the dot and this text. An experience of 5
                    // shows the years text built from the plurals resource.
                    if (doctor.experience != 0) {
                        // The experience value is used twice: as the plural quantity, which picks
                        // the grammatical form, and as the format argument inserted into the text.
                        val experienceText = pluralStringResource(R.plurals.experience_years, doctor.experience, arrayOf<Any>(doctor.experience), composer)
                        val textStyle = NpTheme.getTypography(composer).caption
                        val textColor = NpTheme.getColors(composer).textSecondary
                        // Uses the same caption style and secondary text colour as the degree, so
                        // the two parts match visually.
                        Text(experienceText, Modifier.sentryTag("TelemedDoctor"), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
                    }
                }
            }
        }
