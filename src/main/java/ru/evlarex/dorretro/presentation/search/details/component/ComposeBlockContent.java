/*
 * Renders one of four composables, from the geo filter and online doctors banner code, as a
 * Compose content lambda taking a Composer. A single Object field carries the composable's main
 * argument. classId decides both which composable runs and which type that object is cast to, so
 * the item given at construction must match the id.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.BenefitItem;

public final class ComposeBlockContent implements Function2 {
    public final int classId;
    public final Object item;
    public final Modifier modifier;

    public ComposeBlockContent(Object obj, Modifier modifier, int i, int id) {
        this.classId = id;
        this.item = obj;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mapping: 0 casts item to Function0 for Scrim, 1 to BenefitItem for BenefitItemRow, 2 to
        // AnnotatedString for Title, and any other id to PagerState for PagerArrows. A mismatched
        // item fails with ClassCastException at invoke, not at construction.
        switch (this.classId) {
            case 0:
                Object onClick = this.item;
                // Every branch derives its changed mask from the constant 49 via
                // updateChangedFlags, and the shared modifier is passed unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                GeoFilterKt.Scrim((Function0) onClick, this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Object benefit = this.item;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(49);
                OnlineDoctorsBannerKt.BenefitItemRow((BenefitItem) benefit, this.modifier, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                Object title = this.item;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(49);
                OnlineDoctorsBannerKt.Title((AnnotatedString) title, this.modifier, composer, changed3);
                return Unit.INSTANCE;
            default:
                Object pagerState = this.item;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(49);
                OnlineDoctorsBannerKt.PagerArrows((PagerState) pagerState, this.modifier, composer, changed4);
                return Unit.INSTANCE;
        }
    }
}
