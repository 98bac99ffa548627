/*
 * Lazy list item content that only draws NavigationBarSpacer with the captured offset and
 * swipeState, and it ignores the item scope.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.utils.SwipeableContentState

/**
 * Both values are fixed for the life of an instance, so changing the offset or swipe state needs a
 * new instance.
 */
internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingContentClosure4x1x1(
    val offset: Float,
    val swipeState: SwipeableStateCopy<SwipeableContentState>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        NavigationBarSpacer(offset, swipeState, null)
    }
}
