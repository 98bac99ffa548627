package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

internal class DiaryFormScreenDiaryFormScaffoldClosure4(
    private val state: DiaryFormStateImpl,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        p1: PaddingValues,
        p2: Composer,
        p3: Int,
    ) {
        val `$composer` = p2

        var `$dirty` = p3

        // Padding change bits are only computed when the caller has not supplied them
        if ((`$dirty` and 6) == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(p1)) 4 else 2
        }

        // Skipping needs the padding marked unchanged (18 = 0b10010) and the composer willing to
        // skip.
        if ((`$dirty` and 0x13) == 18 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Shifting left by 3 moves the padding bits into the slot of the callee's second
            // parameter, masked to 0x70.
            DiaryFormCrossfade(state, p1, `$composer`, (`$dirty` shl 3) and 0x70, 0)
        }
    }
}
