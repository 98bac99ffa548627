package ru.evlarex.dorretro.presentation.main

import ru.dorretro.core.ui.model.BadgeCompleteState
import ru.dorretro.core.ui.model.BadgeType

internal class MainActivityViewModelInitBadgeAndUnreadMessagesCountClosure(
    private val viewModel: MainActivityViewModel,
) : suspend (Int) -> Unit {

    /**
     * A count of zero or below yields a badge with no type rather than a zero count.
     */
    override suspend fun invoke(count: Int) {
        // No badge is shown when there are no unread messages
        viewModel.badgeState.value = BadgeCompleteState(
            if (count > 0) BadgeType.BadgeCount(count) else null
        )
    }
}
