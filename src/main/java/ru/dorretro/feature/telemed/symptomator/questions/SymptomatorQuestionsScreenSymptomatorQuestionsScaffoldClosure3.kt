/*
 * Composable lambda object that draws BottomActionBar for the questions state it holds, so a
 * scaffold can take it as its bottom slot.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SymptomatorQuestionsScreenSymptomatorQuestionsScaffoldClosure3(private val state: QuestionsStateImpl) : @Composable () -> Unit {
    @Composable
    override fun invoke()
    {
        // Only the horizontal edges get the 16 dp inset.
        val modifier = Modifier.padding(horizontal = 16.dp)
        BottomActionBar(state, modifier)
    }
}
