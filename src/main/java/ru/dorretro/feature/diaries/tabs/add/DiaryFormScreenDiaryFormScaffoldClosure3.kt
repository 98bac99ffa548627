package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import app.di2.Utils2

import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.SlideMessageHost
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSlideMessageColors

internal class DiaryFormScreenDiaryFormScaffoldClosure3(
    private val hostState: SlideMessageHostState,
    private val colorsState: MutableState<DiaryFormSlideMessageColors>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Bit pattern 0b10 in the low two bits means the parameters are known unchanged, so when
        // the composer is also skipping the whole slot body is skipped.
        if ((p2 and 0x3) == 0x2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val kotlinSpread_this_DiaryFormScaffoldSlideMessage_SlideMess =
                colorsState.value

            val kotlinSpread_viewModelSlot_DiaryFormScaffoldSlideMessage_SlideMess =
                when (kotlinSpread_this_DiaryFormScaffoldSlideMessage_SlideMess) {
                    DiaryFormSlideMessageColors.Green -> {
                        // Each branch is wrapped in its own replace group with a distinct key, so
                        // switching colors replaces the group instead of mismatching slots.
                        p1.startReplaceGroup(999276932)
                        val `expressioncolors` = SlideMessageDefaults.defaultColors(p1)
                        p1.endReplaceGroup()

                        `expressioncolors`
                    }

                    DiaryFormSlideMessageColors.TriggerRed -> {
                        p1.startReplaceGroup(999280043)
                        val `expressioncolors1` = SlideMessageDefaults.alternateColors(p1)
                        p1.endReplaceGroup()

                        `expressioncolors1`
                    }

                    else -> {
                        // Any color value other than the two handled ones throws instead of
                        // rendering with a default palette.
                        throw Utils2.createNoWhenBranchException(
                            p1,
                            999273768,
                        )
                    }
                }

            // The host is redrawn with the colors chosen from the current state value, so changing
            // the state recolors the message.
            SlideMessageHost(
                state = hostState,
                colors = kotlinSpread_viewModelSlot_DiaryFormScaffoldSlideMessage_SlideMess,
            )
        }
    }
}
