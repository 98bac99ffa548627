/*
 * Builds an annotated string from two string resources joined by ". ", with the second part
 * coloured in the theme's highlightText. It then passes that string, a Modifier tagged
 * DoctorCardHintOnlineText and the theme's hintText colour to TextKt.c.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal object ComposableSingletonsSearchDetailsDoctorKtClosure11 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The string is rebuilt on every pass that is not skipped, because nothing here is
			// remembered.
			composer.startReplaceGroup(-1185578490)
			val builder = AnnotatedString.Builder()
			builder.append(StringResources_androidKt.d(composer, R.string.appointment_hint_online_booking))
			builder.append(". ")
			composer.startReplaceGroup(-1185571824)
			val styleIndex = builder.pushStyle(SpanStyle(color = NpTheme.colors(composer).highlightText))
			// The try/finally pops the pushed style even if the append throws. This keeps the
			// builder's style stack balanced before toAnnotatedString is called.
			try {
				builder.append(StringResources_androidKt.d(composer, R.string.referral_invite_friend))
			} finally {
				builder.pop(styleIndex)
			}
			// The inner group, opened around the themed span, must close before the outer one
			// does.
			composer.endReplaceGroup()
			val string = builder.toAnnotatedString()
			composer.endReplaceGroup()
			val color = NpTheme.colors(composer).hintText
			TextKt.c(
				string,
				Modifier.testTag("DoctorCardHintOnlineText"),
				color,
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
				null,
				composer,
				48,
				0,
				262136
			)
		}
	}
}
