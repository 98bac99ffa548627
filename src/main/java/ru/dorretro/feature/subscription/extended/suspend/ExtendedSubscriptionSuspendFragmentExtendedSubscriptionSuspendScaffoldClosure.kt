/*
 * Supplies the top-bar slot of the suspension scaffold: a single circular button with a left-arrow
 * icon that calls the injected onBackClick.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.j
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.icons.outlined.arrowLeft2_24
import ru.dorretro.core.ui.compose.component.CircleButton

/**
 * Верхний бар Scaffold приостановки продления подписки.
 */
internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScaffoldClosure(
    val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onBackClick is passed through unchanged, so whoever creates this closure alone decides
        // what pressing back does; the modifier also takes the top-bar window insets.
        NpTopAppBarDefaults.CircleButton(
            icon = arrowLeft2_24,
            onClick = onBackClick,
            modifier = Modifier
                .d(NpTopAppBarDefaults.windowInsets)
                .j(12.dp, 10.dp),
        )
    }
}
