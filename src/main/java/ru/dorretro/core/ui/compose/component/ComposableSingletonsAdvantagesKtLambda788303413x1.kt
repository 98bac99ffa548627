package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode
import ru.dorretro.core.ui.bottomsheet.BottomSheetAction

/**
 * Shows Advantages with the empty advantage and a GOOD_RESPONSES entry holding empty texts.
 */
internal class ComposableSingletonsAdvantagesKtLambda788303413x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		val advantage = Advantage(AdvantageCode.GOOD_RESPONSES, "", "")
		val advantages = listOf(Advantage.EMPTY, advantage)
		val padding = 16.dp
		val contentPadding = PaddingValues(padding, padding, padding, padding)
		val modifier = Modifier.fillMaxWidth(1.0f)
		// The click action is created once and reused after that.
		@Suppress("UNCHECKED_CAST")
		val onClick = remember { BottomSheetAction(6) } as () -> Unit
		Advantages(advantages, onClick, modifier, contentPadding, 0)
	}
}
