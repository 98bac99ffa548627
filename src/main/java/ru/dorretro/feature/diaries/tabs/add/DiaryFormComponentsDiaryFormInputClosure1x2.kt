/*
 * Composable trailing icon that clears the input state when tapped; it is drawn as a close circle
 * icon with no content description for accessibility services.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl

@Suppress("ComposableLambdaParameterPosition")
internal class DiaryFormComponentsDiaryFormInputClosure1x2(
    val state: DiaryFormSingleEntityInputStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = state::clear) { Icon(painter = iconPainter<NpdsIcon.CloseCircle>(), contentDescription = null) }
    }
}
