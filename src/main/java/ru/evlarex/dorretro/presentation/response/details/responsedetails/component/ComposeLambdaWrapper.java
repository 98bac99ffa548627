/*
 * Single restart lambda shared by seven composables from different screens: when Compose invokes
 * the wrapper with a Composer, the stored variant picks which composable is called again with the
 * captured arguments. Arguments are kept in the generic slots primary, secondary and extra,
 * alongside checked, enabled, modifier and the changed and defaults bit masks, and each branch
 * casts the slots back to the types its composable takes. Each constructor orders its parameters
 * like the argument lists of the composables it serves and stores every value unchanged. A wrong
 * type in a slot only surfaces as a ClassCastException on the next recomposition.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel;
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingListItemKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryCardKt;
import ru.dorretro.core.compose.NpRadioButtonColors;
import ru.dorretro.core.compose.NpRadioButtonKt;
import ru.dorretro.core.ui.compose.component.DiseaseCheckboxKt;
import ru.dorretro.core.ui.validators.TextFieldState;
import ru.dorretro.feature.settings.userinfo.password.EditPasswordScreenKt;
import ru.dorretro.feature.subscription.extended.banner.NewExtendedSubscriptionBannerKt;

public final class ComposeLambdaWrapper implements Function2 {

    // Selects which composable is re-invoked on recomposition
    public final int variant;
    /**
     * Meaning depends on variant: the comment model, annotated text, painter, click callback,
     * checkbox callback, text-field state or banner, for variants 0 through 6.
     */
    public final Object primary;
    public final boolean checked;
    /**
     * Second slot: a Function2 for variant 0, a Function1 callback for 1, a String for 2 and 5, an
     * interaction source for 3 and 4, and a Function0 for the banner.
     */
    public final Object secondary;
    /**
     * Third slot: a Function2 for 0, a composable lambda for 1, a Function0 for 2 and 5, radio
     * colours for 3, an indication for 4, and a Function1 for the banner.
     */
    public final Object extra;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Changed bits captured from the original call; every invoke re-sends them with the lowest bit
     * set.
     */
    public final int changed;
    /**
     * Defaults mask passed through unchanged to whichever composable the variant selects.
     */
    public final int defaults;

    /**
     * Banner constructor: it always fixes variant 6, so invoke falls through to the default branch
     * and renders the ExtendedSubscriptionBanner.
     */
    public ComposeLambdaWrapper(int changed, int defaults, Modifier modifier, Function0 secondary, Function1 extra,
            StaticBanner primary, boolean checked, boolean enabled) {
        this.variant = 6;
        this.primary = primary;
        this.checked = checked;
        this.secondary = secondary;
        this.extra = extra;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                // ORing in 1 before updateChangedFlags sets the lowest bit of the stored mask; for
                // example, a stored 6 becomes 7, while a stored 7 stays 7. Every branch repeats
                // this step.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean enabled = this.enabled;
                int defaults = this.defaults;
                // Variant 0 casts both secondary and extra to Function2 and passes checked and
                // enabled as the two booleans after the modifier.
                ResponseDetailsCommentKt.CommentContent((CommentUiModel) this.primary, (Function2) secondary,
                        (Function2) this.extra, modifier, checked, enabled, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AnnotatedString annotatedString = (AnnotatedString) this.primary;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.extra;
                int defaults = this.defaults;
                // For variant 1, checked comes second and enabled follows the modifier, matching
                // the constructor that takes primary, checked, secondary, modifier and enabled.
                BookingListItemKt.BookingListItem(annotatedString, checked, (Function1) secondary, modifier,
                        this.enabled, composableLambdaImpl, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean enabled = this.enabled;
                int defaults = this.defaults;
                ConversationHistoryCardKt.ConversationHistoryArrowItem((Painter) this.primary, (String) secondary,
                        (Function0) this.extra, modifier, checked, enabled, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NpRadioButtonColors npRadioButtonColors = (NpRadioButtonColors) this.extra;
                int defaults = this.defaults;
                // Variants 3 and 4 start with checked and use primary as the callback, the order
                // of the constructor whose first parameter is a boolean.
                NpRadioButtonKt.NpRadioButton(checked, (Function0) this.primary, modifier, this.enabled,
                        (MutableInteractionSource) secondary, npRadioButtonColors, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Indication indication = (Indication) this.extra;
                int defaults = this.defaults;
                DiseaseCheckboxKt.Checkbox(checked, (Function1) this.primary, modifier, this.enabled,
                        (MutableInteractionSource) secondary, indication, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 function0 = (Function0) this.extra;
                int defaults = this.defaults;
                EditPasswordScreenKt.PasswordTextField((TextFieldState) this.primary, checked, (String) secondary,
                        modifier, this.enabled, function0, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            // Reached by variant 6 and by any other value outside 0 to 5.
            default: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean enabled = this.enabled;
                int defaults = this.defaults;
                NewExtendedSubscriptionBannerKt.ExtendedSubscriptionBanner((StaticBanner) this.primary, checked,
                        (Function0) secondary, (Function1) this.extra, modifier, enabled, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order matches variants 0 and 2: primary, secondary, extra and modifier, then
     * checked and enabled.
     */
    public ComposeLambdaWrapper(Object primary, Object secondary, Function extra, Modifier modifier, boolean checked,
            boolean enabled, int changed, int defaults, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Parameter order matches variants 1 and 5, with checked right after primary and extra last
     * before the masks.
     */
    public ComposeLambdaWrapper(Object primary, boolean checked, Object secondary, Modifier modifier, boolean enabled,
            Function extra, int changed, int defaults, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.checked = checked;
        this.secondary = secondary;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Parameter order matches variants 3 and 4, where checked leads and secondary is an
     * interaction source.
     */
    public ComposeLambdaWrapper(boolean checked, Function primary, Modifier modifier, boolean enabled,
            MutableInteractionSource secondary, Object extra, int changed, int defaults, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.primary = primary;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondary = secondary;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }
}
