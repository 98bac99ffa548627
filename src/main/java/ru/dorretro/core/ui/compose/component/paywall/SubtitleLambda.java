/*
 * Replays one of five single-text composables when Compose restarts a scope. Each takes the same
 * flags, composer, modifier and text, and the kind chooses which one runs. Kind 0 calls
 * subtitleText, 1 calls AppointmentInfoTitle, 2 calls DiaryFormText, 3 calls InAppCustomSmallText,
 * and any other value calls switchInfoText. Kind 3 applies the force bit and normalization to the
 * second flags word, while the other kinds apply them to the first.
 */
package ru.dorretro.core.ui.compose.component.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.component.AppointmentInfoTitleKt;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomSmallTextKt;
import ru.dorretro.feature.inapp.fullscreen.component.SwitchInfoTextKt;

public final class SubtitleLambda implements Function2 {
    /**
     * The caller supplies the kind and it is not checked. Values of 4 or more, or below 0, fall
     * through to switchInfoText.
     */
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The parameter order of the constructor differs from the field order. The kind is the third
     * argument and the text is the last.
     */
    public SubtitleLambda(int changedFlags, int changedFlags2, int kind, Modifier modifier, String text) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The int passed to invoke is unboxed and then unused in every branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The first flags word gets bit 0 to force the replay and is then normalized. The
                // second word and the text pass through as stored.
                PayWallSubtitleKt.subtitleText(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AppointmentInfoTitleKt.AppointmentInfoTitle(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DiaryFormComponentsKt.DiaryFormText(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here the stored changedFlags goes first without change, and changedFlags2 gets
                // the force bit and normalization. For a stored changedFlags2 of 2, the value is 3
                // before updateChangedFlags.
                InAppCustomSmallTextKt.InAppCustomSmallText(this.changedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This is the default branch, so every kind that is not 0 to 3 ends here, with the
                // force bit on the first word.
                SwitchInfoTextKt.switchInfoText(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
