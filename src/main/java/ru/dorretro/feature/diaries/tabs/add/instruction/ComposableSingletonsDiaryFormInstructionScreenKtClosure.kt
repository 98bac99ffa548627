package ru.dorretro.feature.diaries.tabs.add.instruction

import androidx.compose.runtime.Composer
import org.koin.compose.KoinApplication
import org.koin.dsl.KoinAppDeclaration
import ru.dorretro.feature.appointment.doctor.ADFlowLambda

internal class ComposableSingletonsDiaryFormInstructionScreenKtClosure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposes unless parameters are unchanged and skipping is permitted.
        if (changed and 0b0011 != 0b0010 || !composer.skipping) {
            composer.startReplaceGroup(1849434622)
            // Remembered so KoinApplication receives the same declaration instance on every
            // recomposition.
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = ADFlowLambda(28)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val application = remembered as KoinAppDeclaration
            // The replace group must close before KoinApplication emits its own groups.
            composer.endReplaceGroup()
            KoinApplication(application, diaryFormInstructionLambda, composer, 54)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
