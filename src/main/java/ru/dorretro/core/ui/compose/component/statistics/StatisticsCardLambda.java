/*
 * A restart block that redraws a statistics card with the same arguments it was first composed
 * with. It captures the painter, texts, amount, modifier and both click handlers. When Compose
 * calls it with a composer and an int, it forwards all of them to StatisticsCard.
 */
package ru.dorretro.core.ui.compose.component.statistics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatisticsCardLambda implements Function2 {

    public final Painter painter;
    public final String title;
    public final long amount;
    public final String subtitle;
    public final Modifier.Companion modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;

    public StatisticsCardLambda(Painter painter, String str, long j, String str2, Modifier.Companion companion, Function0 function0, Function0 function02, int i, int i2) {
        this.painter = painter;
        this.title = str;
        this.amount = j;
        this.subtitle = str2;
        this.modifier = companion;
        this.onClick = function0;
        this.onLongClick = function02;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is built from 1 alone, so it carries only the force bit and not the
        // caller's original flags. The stored changed value goes in as the final argument.
        SubscriptionStatisticsSectionKt.StatisticsCard(this.painter, this.title, this.amount, this.subtitle, this.modifier, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
        return Unit.INSTANCE;
    }
}
