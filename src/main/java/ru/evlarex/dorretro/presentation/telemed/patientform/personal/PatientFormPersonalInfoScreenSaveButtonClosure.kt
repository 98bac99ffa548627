/*
 * Draws the inside of the save button's row for one PatientFormSaveButtonType, taking its label
 * from the string resource in saveButtonType.value. DEFAULT shows only that label. CHAT and
 * SYMPTOMATOR place the label between two spacers made from the row scope, followed by an ic_mail
 * icon tinted with the theme's iconTint. The RowScope argument exists for those spacers; the
 * DEFAULT branch never uses it. Each element carries the Sentry tag "SaveButton".
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Keeps no cached composer values; the button type alone chooses what is drawn.
 */
internal class PatientFormPersonalInfoScreenSaveButtonClosure(
	private val saveButtonType: PatientFormSaveButtonType,
) : Function3<RowScope, Composer, Int, Unit> {
	override fun invoke(
		rowScope: RowScope,
		composer: Composer,
		i: Int,
	) {
		var i = i
		// Uses the same flag arithmetic as the scaffold closure, keyed on rowScope: i = 0 becomes
		// 4 if composer.M(rowScope) is true, else 2.
		if ((i and 0x6) == 0) {
			i = i or if (composer.M(rowScope)) 4 else 2
		}
		// Skips only when i masked with 0x13 equals 0x12 and composer.j() is true; for example, i
		// = 0x12 with j() true skips, while i = 4 always draws.
		if ((i and 0x13) == 0x12 && composer.j()) {
			composer.F()
		} else {
			// CHAT and SYMPTOMATOR share one branch, so changing one changes both.
			when (saveButtonType) {
				PatientFormSaveButtonType.DEFAULT -> {
					composer.N(-1523598088)
					// saveButtonType.value is used as a string resource id, so every enum entry
					// must map to a valid string.
					TextKt.b(
						StringResources_androidKt.d(composer, saveButtonType.value),
						Modifier.sentryTag("SaveButton"),
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						0,
						0,
						131070,
					)
					composer.H()
				}
				PatientFormSaveButtonType.CHAT,
				PatientFormSaveButtonType.SYMPTOMATOR -> {
					composer.N(-1523409608)
					// This spacer comes before the text; the second spacer below uses the same
					// rowScope.a arguments (1.0f, true).
					val startSpacerTag: Modifier = Modifier.sentryTag("SaveButton")
					val startSpacerWeight: Modifier = rowScope.a(Modifier.Companion.a, 1.0f, true)
					SpacerKt.a(composer, c.g(startSpacerTag as ModifierNodeElement<*>, startSpacerWeight))
					val text: String = StringResources_androidKt.d(composer, saveButtonType.value)
					val textTag: Modifier = Modifier.sentryTag("SaveButton")
					val textPadding: Modifier = PaddingKt.j(Modifier.Companion.a, 40f, 0.0f, 16f, 0.0f, 10)
					TextKt.b(
						text,
						c.g(textTag as ModifierNodeElement<*>, textPadding),
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						48,
						0,
						131068,
					)
					// This second spacer sits between the text and the icon.
					val endSpacerTag: Modifier = Modifier.sentryTag("SaveButton")
					val endSpacerWeight: Modifier = rowScope.a(Modifier.Companion.a, 1.0f, true)
					SpacerKt.a(composer, c.g(endSpacerTag as ModifierNodeElement<*>, endSpacerWeight))
					// The icon is fixed to ic_mail for both CHAT and SYMPTOMATOR, sized by 24f
					// through SizeKt.o.
					val painter: Painter = PainterResources_androidKt.a(R.drawable.ic_mail, 0, composer)
					val tint: Long = NpTheme.colors(composer).iconTint
					val iconSize: Modifier = SizeKt.o(Modifier.Companion.a, 24f)
					IconKt.a(
						painter,
						null,
						c.g(Modifier.sentryTag("SaveButton") as ModifierNodeElement<*>, iconSize),
						tint,
						composer,
						432,
						0,
					)
					composer.H()
				}
			}
		}
	}
}
