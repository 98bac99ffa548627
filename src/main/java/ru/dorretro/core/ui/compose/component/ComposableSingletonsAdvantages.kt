package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode

// Flow row content: one item for every advantage code
@JvmField
val advantageItemsContent: ComposableLambda = composableLambdaInstance(
	1563619097,
	false,
	{ _: FlowRowScope, composer: Composer, changed: Int ->
		if ((changed and 0x11) == 16 && composer.skipping) {
			// Bit 0x10 set with bit 0x01 clear means the flow-row content was not invalidated, so
			// a skippable recomposition can reuse the previous item group.
			composer.skipToGroupEnd()
		} else {
			// Every AdvantageCode entry yields one item titled by its enum name with an empty
			// description, so adding an entry adds an item here.
			AdvantageCode.entries
				.map { code -> Advantage(code, code.name, "") }
				.forEach { advantage ->
					AdvantageItem(advantage, null, null, composer, 0, 6)
				}
		}
	}
)
