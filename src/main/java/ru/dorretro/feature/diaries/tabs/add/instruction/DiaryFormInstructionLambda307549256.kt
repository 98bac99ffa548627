/*
 * Renders DiaryFormInstructionScaffold with a sample instruction model and two remembered slide
 * callbacks. The top callback is cast to take one nullable argument, and the bottom one takes
 * none.
 */
package ru.dorretro.feature.diaries.tabs.add.instruction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.feature.appointment.doctor.ADFlowLambda
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel

internal object DiaryFormInstructionLambda307549256 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // createSampleInstruction runs again on each recomposition because its result is not
        // wrapped in remember.
        val model: DiaryFormInstructionUiModel = FakeDiaryFormInstructionDataProvider.createSampleInstruction()
        // Caches the callbacks so recomposition reuses one instance instead of allocating a new
        // lambda.
        @Suppress("UNCHECKED_CAST")
        val onSlideToTheTop = remember { ADFlowLambda(29) } as (Any?) -> Unit
        val onSlideToTheBottom: () -> Unit = remember { DiaryFormInstructionCallback(0) }
        DiaryFormInstructionScaffold(model, onSlideToTheTop, onSlideToTheBottom)
    }
}
