package ru.dorretro.feature.appointment.screen.decodeanalysis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.StringResources_androidKt

// Label of the "more" button
val firstButtonLambda: ComposableLambdaImpl = ComposableLambdaImpl(
	-1388857605,
	{ scope: RowScope, composer: Composer, changed: Int ->
		if ((changed and 0x11) == 16 && composer.j()) {
			// With no input changed and the composer able to skip, the label is not re-emitted.
			composer.F()
		}
		else {
			// Only the text argument is passed; the final mask marks every other parameter as
			// defaulted.
			TextKt.b(
				StringResources_androidKt.d(composer, 2132017932),
				null,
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
				131070
			)
		}
	},
	false
)

// Label of the "not now" button
val secondButtonLambda: ComposableLambdaImpl = ComposableLambdaImpl(
	-1937207758,
	{ scope: RowScope, composer: Composer, changed: Int ->
		if ((changed and 0x11) == 16 && composer.j()) {
			// Skips re-emitting the label when nothing changed and skipping is allowed.
			composer.F()
		}
		else {
			// Same defaulted-argument mask as the first label, so only the string differs.
			TextKt.b(
				StringResources_androidKt.d(composer, 2132017933),
				null,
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
				131070
			)
		}
	},
	false
)
