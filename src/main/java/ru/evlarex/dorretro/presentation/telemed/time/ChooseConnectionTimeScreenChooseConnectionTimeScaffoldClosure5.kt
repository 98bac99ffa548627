/*
 * Closure5 fills the scaffold's content slot. It forwards the padding the scaffold supplies as
 * values, and imePadding lifts the content clear of the on-screen keyboard, so both paddings apply
 * at once.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ChooseConnectionTimeScreenChooseConnectionTimeScaffoldClosure5(
	val state: ChooseConnectionTimeStateImpl,
) : @Composable (PaddingValues) -> Unit {
	@Composable
	override fun invoke(contentPadding: PaddingValues) {
		ChooseConnectionTimeContent(
			state = state,
			values = contentPadding,
			// window insets padding
			modifier = Modifier.imePadding(),
		)
	}
}
