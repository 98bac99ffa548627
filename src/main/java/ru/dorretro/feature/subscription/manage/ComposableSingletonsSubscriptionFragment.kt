/*
 * Three stored composable lambdas nest into each other: koinLambda wraps themeLambda in a
 * KoinApplication with a null application argument, themeLambda applies NpTheme with dynamicColor
 * set to false, and screenLambda renders SubscriptionScreen.
 */
package ru.dorretro.feature.subscription.manage

import androidx.compose.runtime.Composable
import org.koin.compose.KoinApplication
import ru.dorretro.core.compose.theme.NpTheme

// Content of the subscription fragment: Koin application, app theme and the screen itself.
@Suppress("ReplaceJvmStaticInObject")
internal object ComposableSingletonsSubscriptionFragment {
    @JvmField
    val screenLambda: @Composable () -> Unit = {
        SubscriptionScreen()
    }

    @JvmField
    val themeLambda: @Composable () -> Unit = {
        NpTheme(
            dynamicColor = false,
            content = screenLambda,
        )
    }

    @JvmField
    val koinLambda: @Composable () -> Unit = {
        KoinApplication(
            application = null,
            content = themeLambda,
        )
    }
}
