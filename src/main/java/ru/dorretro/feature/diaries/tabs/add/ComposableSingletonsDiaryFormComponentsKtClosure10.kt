/*
 * Previews DiaryFormInstruction with one instruction entity, taking its content from
 * FakeDiaryFormInstructionDataProvider.createSampleInstruction and its listener from a new
 * FakeDiaryFormDataProviderGetDiaryFormListenerClosure.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable

import ru.dorretro.feature.diaries.tabs.add.instruction.FakeDiaryFormInstructionDataProvider
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInstructionStateImpl

internal class ComposableSingletonsDiaryFormComponentsKtClosure10 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormInstruction(
            DiaryFormSingleEntityInstructionStateImpl(
                FakeDiaryFormDataProviderGetDiaryFormListenerClosure(), DiaryFormEntityUiModel(
                    id = 10,
                    type = DiaryFormEntityTypeUiModel.INSTRUCTION,
                    validators = listOf(),
                    meta = null,
                    dependedOn = listOf(),
                    value = FakeDiaryFormInstructionDataProvider.createSampleInstruction()
                )
            )
        )
    }
}
