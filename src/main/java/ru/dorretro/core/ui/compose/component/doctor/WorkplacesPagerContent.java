/*
 * Replays one of two composables when Compose restarts a scope: mode 0 calls WorkplacesPager and
 * mode 1 calls TimeSlotsLayout. Each constructor fixes the mode and fills a shared set of fields.
 * Three of those fields are typed Object, so each constructor can put its own argument types in
 * them, and invoke casts them back according to the mode. The first changed-flags word is forced
 * and normalized before the call, and the second word passes through unchanged.
 */
package ru.dorretro.core.ui.compose.component.doctor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.schedule.timeslots.TimeSlotsKt;

public final class WorkplacesPagerContent implements Function2 {
    /**
     * The mode is set only by the constructors, so it is always 0 or 1. It decides how invoke
     * reads pagerState, content and title.
     */
    public final int mode;
    public final List items;
    /**
     * In mode 0 this field holds the PagerState. In mode 1 it holds the horizontal arrangement,
     * whatever its name says.
     */
    public final Object pagerState;
    public final Function1 onPageClick;
    /**
     * This field holds the content Function2 in mode 0 and the vertical arrangement in mode 1.
     */
    public final Object content;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    /**
     * This field holds the String title in mode 0 and the BiasAlignment.Vertical in mode 1.
     */
    public final Object title;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Mode 0 constructor. Its values stay in the same meaning as their field names, and invoke
     * later casts them back to PagerState, Function2 and String.
     */
    public WorkplacesPagerContent(List items, PagerState pagerState, Function1 onPageClick, Function2 content, Modifier modifier, PaddingValuesImpl contentPadding, String title, boolean isEnabled, boolean isSelected, int changedFlags, int changedFlags2) {
        this.mode = 0;
        this.items = items;
        this.pagerState = pagerState;
        this.onPageClick = onPageClick;
        this.content = content;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.title = title;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Mode 1 constructor. It puts the horizontal arrangement, the vertical arrangement and the
     * vertical alignment in pagerState, content and title, so invoke has to cast those fields back
     * to the same types.
     */
    public WorkplacesPagerContent(List items, Function1 onPageClick, boolean isEnabled, PaddingValuesImpl contentPadding, Modifier modifier, Arrangement.HorizontalOrVertical horizontalArrangement, Arrangement.HorizontalOrVertical verticalArrangement, BiasAlignment.Vertical verticalAlignment, boolean isSelected, int changedFlags, int changedFlags2) {
        this.mode = 1;
        this.items = items;
        this.onPageClick = onPageClick;
        this.isEnabled = isEnabled;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.pagerState = horizontalArrangement;
        this.content = verticalArrangement;
        this.title = verticalAlignment;
        this.isSelected = isSelected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any mode other than 0 takes the default branch. The constructors only ever set 1 there,
        // so that branch always means TimeSlotsLayout.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The first flags word gets bit 0 set, so the replayed call runs instead of
                // skipping, and is then normalized. changedFlags2 is passed as it was stored. The
                // recompose int from Compose is unused.
                WorkplacesPagerKt.WorkplacesPager(this.items, (PagerState) this.pagerState, this.onPageClick, (Function2) this.content, this.modifier, this.contentPadding, (String) this.title, this.isEnabled, this.isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // These casts undo the mode 1 constructor's storage. If a mode 0 object ever
                // reached this branch, the cast of a PagerState to an Arrangement would throw
                // ClassCastException.
                TimeSlotsKt.TimeSlotsLayout(this.items, this.onPageClick, this.isEnabled, this.contentPadding, this.modifier, (Arrangement.HorizontalOrVertical) this.pagerState, (Arrangement.HorizontalOrVertical) this.content, (BiasAlignment.Vertical) this.title, this.isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
