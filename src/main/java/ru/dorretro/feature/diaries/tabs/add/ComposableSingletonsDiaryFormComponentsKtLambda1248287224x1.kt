/*
 * Shows DiaryFormAppUpdateBanner with a remembered IntKeyedLambda(3) callback and a modifier that
 * fills the width with 16 dp padding on every side.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsDiaryFormComponentsKtLambda1248287224x1 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val that = remember { IntKeyedLambda(3) }
        // fillMaxWidth comes before padding, so the padding sits inside the full width rather than
        // being added outside it.
        DiaryFormAppUpdateBanner(
            that,
            Modifier.fillMaxWidth().padding(16.dp)
        )
    }
}
