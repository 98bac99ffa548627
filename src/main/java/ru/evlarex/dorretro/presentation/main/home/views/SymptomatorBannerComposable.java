/*
 * Replays the small symptomator banner call with the title, color, text, click handler and
 * modifier captured in the constructor. It is used as a Function2 that receives the Composer.
 * Every invoke passes the same stored values and the fixed flags value 1 through
 * updateChangedFlags.
 */
package ru.evlarex.dorretro.presentation.main.home.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SymptomatorBannerComposable implements Function2 {
    public final String title;
    /**
     * The color is kept as a primitive long and handed to SmallBannerContent unchanged.
     */
    public final long color;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;

    public SymptomatorBannerComposable(String title, long color, String text, Function0 onClick, Modifier modifier,
            int changed) {
        this.title = title;
        this.color = color;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        // The arguments go in constructor order, title, color, text, click handler, modifier,
        // followed by the Composer and the updated flags.
        SymptomatorBannerKt.SmallBannerContent(this.title, color, text, onClick, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
