/*
 * Hosts the shared instruction composable inside a Koin application whose declaration is
 * remembered, so recomposition keeps one instance instead of rebuilding it.
 */
package ru.dorretro.feature.diaries.tabs.add.instruction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.compose.KoinApplication
import org.koin.dsl.KoinAppDeclaration
import ru.dorretro.feature.appointment.doctor.ADFlowLambda

internal class ComposableSingletonsDiaryFormInstructionScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val application = remember { ADFlowLambda(28) } as KoinAppDeclaration
        // The shared lambda becomes the Koin content and is rendered within that application.
        KoinApplication(application, diaryFormInstructionLambda)
    }
}
