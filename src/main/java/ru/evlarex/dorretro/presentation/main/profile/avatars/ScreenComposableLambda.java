/*
 * Packs the arguments of four unrelated composables into the shared slots subject, enabled,
 * focused and extra, and replays the matching call when invoked with a Composer. The generic
 * constructor takes the branch number directly, while the other two constructors fix it to 1 or 2.
 * invoke casts the slots back to the types the chosen branch needs. If a constructor stores the
 * wrong kind of object in a slot, the ClassCastException appears only when the lambda is invoked.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.expressrating.variants.ExpressRatingVariantsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.operators.DraftDoctorCardKt;

// Selects the composable by fileType:
// 0 AvatarItem, 1 wasVisitedInformer, 2 SendRatingButton, otherwise DraftDoctorCard
public final class ScreenComposableLambda implements Function2 {
    public final int fileType;
    /**
     * Object slot holding the avatar, the toolbar modifier, the rating callback or the card name,
     * depending on the branch.
     */
    public final Object subject;
    public final boolean enabled;
    public final boolean focused;
    /**
     * Object slot holding the avatar callback, the tap callback or the modifier, depending on the
     * branch.
     */
    public final Object extra;

    /**
     * Generic form. For 0, subject must be an AvatarUiModel and extra a Function1. For any value
     * other than 0, 1 or 2, subject must be a String and extra a Modifier.
     */
    public ScreenComposableLambda(Object subject, boolean enabled, boolean focused, Object extra, int changed,
                                  int fileType) {
        this.fileType = fileType;
        this.subject = subject;
        this.enabled = enabled;
        this.focused = focused;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.fileType) {
            case 0: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                final boolean isInFocus = this.focused;
                final Function1<AvatarUiModel, Unit> currentOnSelect = (Function1)this.extra;
                ChangingAvatarScreenKt.AvatarItem((AvatarUiModel)this.subject, this.enabled, isInFocus, currentOnSelect , c, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                // 3072|1 evaluates to 3073. This branch and the DraftDoctorCard branch therefore
                // give updateChangedFlags a different input from the other two branches, which use
                // 1.
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(3072|1);
                boolean isInFocus = this.focused;
                Modifier toolbarModifier = (Modifier)this.subject;
                // The callback is taken from extra and the modifier from subject, which is the
                // reverse of the SendRatingButton branch.
                PatientEventsScreenKt.wasVisitedInformer((Function1)this.extra,
                        this.enabled, isInFocus, toolbarModifier, c, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean enabled = this.enabled;
                boolean visible = this.focused;
                Function0<Unit> onRateButtonClick = (Function0)this.subject;
                Modifier modifier = (Modifier)this.extra;
                ExpressRatingVariantsScreenKt.SendRatingButton(enabled, visible, onRateButtonClick, modifier, c, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(3072|1);
                String name = (String)this.subject;
                boolean enabled = this.enabled;
                boolean visible = this.focused;
                Modifier modifier = (Modifier)this.extra;
                DraftDoctorCardKt.DraftDoctorCard(name, enabled, visible, modifier, c, $changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes the branch to 1 and puts the callback in extra and the modifier in subject, so the
     * casts in that case succeed.
     */
    public ScreenComposableLambda(Function1<?, Unit> onTapAction,
                                  boolean enabled, boolean visible, Modifier toolbarModifier, int changed) {
        this.fileType = 1;
        this.extra = onTapAction;
        this.enabled = enabled;
        this.focused = visible;
        this.subject = toolbarModifier;
    }

    /**
     * Fixes the branch to 2, with the callback in subject and the modifier in extra.
     */
    public ScreenComposableLambda(boolean enabled, boolean visible, Function0 onRateButtonClick, Modifier modifier,
                                  int changed) {
        this.fileType = 2;
        this.enabled = enabled;
        this.focused = visible;
        this.subject = onRateButtonClick;
        this.extra = modifier;
    }

}
