/*
 * Callable object whose composable invoke operator lets it be called like a lambda, placing a
 * Surface that fills all the space its parent allows.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview content: a full-size [Surface].
 */
internal class SwipeToRevealAndDismissPreviewSimpleSwipeToDeleteClosure {
    @Composable
    operator fun invoke() {
        Surface(modifier = Modifier.fillMaxSize()) {
            TODO()
        }
    }
}
