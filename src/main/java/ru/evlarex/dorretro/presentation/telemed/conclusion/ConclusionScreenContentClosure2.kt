/*
 * Shows the list row that offers to send conclusions by email, and only while
 * state.conclusionByEmailAllowed is false. The object is a composable lambda over LazyItemScope,
 * so an instance can serve as an item's content. It reads the flag from the state captured when it
 * was built, so each new state needs a new instance.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailBanner

internal class ConclusionScreenContentClosure2(
    private val state: ConclusionState,
    private val onClick: () -> Unit,
) : (@Composable (LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // Sliding and expanding together lets the banner push the rows below it down as it appears
        // and pull them back up as it leaves, instead of popping in. Once it has exited, the row
        // stays in the list but takes no height.
        AnimatedVisibility(
            visible = !state.conclusionByEmailAllowed,
            enter = slideInVertically() + expandVertically(),
            exit = slideOutVertically() + shrinkVertically(),
        ) {
            ReceiveConclusionsByEmailBanner(
                onClick = onClick,
                modifier = Modifier
                    .testTag("ReceiveConclusionsByEmailBanner")
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
        }
    }
}
