/*
 * Composable function object that fills the available space with a Material 3 Surface and shows
 * the shared document-list preview from ComposableSingletons inside it.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsDocumentListKtLambda93494021x1 : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            content = ComposableSingletons.documentListPreview,
        )
    }
}
