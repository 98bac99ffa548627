/*
 * Renders Captcha with Modifier.fillMaxSize(), so it takes all the width and height its parent's
 * constraints allow, and passes no other arguments.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ClassName", "FunctionName")
internal class ComposableSingletonsCaptchaKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Captcha(Modifier.fillMaxSize())
    }
}
