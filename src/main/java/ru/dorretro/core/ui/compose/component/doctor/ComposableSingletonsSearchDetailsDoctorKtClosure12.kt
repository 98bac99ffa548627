/*
 * Ignores its RowScope and shows the search_details_online_booking string resource in a Text, by
 * invoking the content lambda with this composer and 0.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object ComposableSingletonsSearchDetailsDoctorKtClosure12 : Function3<RowScope, Composer, Int, Unit> {
	override fun invoke(
		scope: RowScope,
		composer: Composer,
		changed: Int,
	) {
		// Skips only when bit 4 of changed is set, bit 0 is clear and the composer is skipping.
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val content: @Composable () -> Unit = { Text(text = stringResource(R.string.search_details_online_booking)) }
			(content as (Composer, Int) -> Unit).invoke(composer, 0)
		}
	}
}
