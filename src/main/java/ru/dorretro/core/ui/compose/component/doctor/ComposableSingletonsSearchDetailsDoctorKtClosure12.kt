package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

/**
 * Row-scoped composable lambda showing one resource string as text, with default styling.
 */
internal object ComposableSingletonsSearchDetailsDoctorKtClosure12 : Function3<RowScope, Composer, Int, Unit> {
	override fun invoke(
		scope: RowScope,
		composer: Composer,
		changed: Int,
	) {
		// With a scope parameter the lambda's own change bits move up: masking with 0x11 and
		// comparing to 16 checks the composer bits while ignoring the scope bits.
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			TextKt.b(
				StringResources_androidKt.d(composer, 2132019502),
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
	}
}
