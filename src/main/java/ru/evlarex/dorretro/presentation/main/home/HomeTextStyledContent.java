/*
 * Draws a single piece of text through a Compose composer, choosing by the variant field among
 * three StyledText composables and one PhoneText composable. Each instance comes from one of two
 * constructors: the one taking a TextStyle lets the caller set the variant, and the one taking a
 * Modifier.Companion fixes it at 3. invoke casts the shared style field back to the type its
 * branch expects, so the variant and the stored object must match.
 */
package ru.evlarex.dorretro.presentation.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.main.home.adapter.TelemedDoctorsPromoSplitItemAdapterKt;
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheetKt;
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsSectionKt;

public final class HomeTextStyledContent implements Function2 {
    public final int variant;
    public final int maxLines;
    public final String text;
    // Holds a TextStyle for variants 0-2 and a Modifier.Companion for variant 3
    public final Object style;
    public final long color;

    /**
     * Fixing variant at 3 routes invoke into the default branch, the only one that reads style as
     * a Modifier.Companion; the changed argument is not kept.
     */
    public HomeTextStyledContent(int maxLines, String text, Modifier.Companion modifier, long color, int changed) {
        variant = 3;
        this.maxLines = maxLines;
        this.text = text;
        this.style = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variants 0, 1 and 2 pass text, style, color and maxLines to StyledText, with maxLines
        // last; every other value reaches PhoneText.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The change argument is only type-checked as an Integer; the flags always
                    // come from updateChangedFlags(1).
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    long color = this.color;
                    int maxLines = this.maxLines;
                    TelemedSubscriptionDoctorBottomSheetKt.StyledText(text, (TextStyle) this.style, color, composer, flags, maxLines);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    long color = this.color;
                    int maxLines = this.maxLines;
                    TelemedDoctorsPromoSplitItemAdapterKt.StyledText(text, (TextStyle) this.style, color, composer, flags, maxLines);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    long color = this.color;
                    int maxLines = this.maxLines;
                    TelemedDoctorsSectionKt.StyledText(text, (TextStyle) this.style, color, composer, flags, maxLines);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Modifier.Companion modifier = (Modifier.Companion) this.style;
                    long color = this.color;
                    // PhoneText takes maxLines first and the modifier third, unlike StyledText.
                    PhoneForRtaBottomSheetKt.PhoneText(this.maxLines, text, modifier, color, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Only variants 0 to 2 fit this constructor: any other value sends invoke to the default
     * branch, whose cast of a TextStyle to Modifier.Companion fails with ClassCastException. The
     * changed argument is not kept here either.
     */
    public HomeTextStyledContent(String text, TextStyle style, long color, int changed, int maxLines, int variant) {
        this.variant = variant;
        this.text = text;
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
    }
}
