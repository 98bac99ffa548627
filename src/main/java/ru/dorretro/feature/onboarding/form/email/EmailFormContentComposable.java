/*
 * Wraps one of two composable calls as a function of a Composer and a changed mask, so the call
 * can be handed on and run again later. Each constructor fixes the variant and fills shared Object
 * and Function slots with its arguments. invoke casts the slots back and forwards them to
 * FormOnboardingEmailScaffold for variant 0 or to ExtendedSubscriptionOption for variant 1, and it
 * always returns Unit.
 */
package ru.dorretro.feature.onboarding.form.email;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel;
import ru.dorretro.feature.subscription.extended.option.ExtendedSubscriptionOptionColors;
import ru.dorretro.feature.subscription.extended.option.ExtendedSubscriptionOptionKt;

public final class EmailFormContentComposable implements Function2 {
    /**
     * Only the constructors set this, so the casts in invoke always match the types stored in the
     * slots.
     */
    public final int variant;
    public final Object fieldState;
    public final boolean onDismiss;
    public final Function onFirstAction;
    /**
     * Both variants keep the caller's int mask here; invoke ORs 1 into it before passing it
     * through updateChangedFlags.
     */
    public final int onSecondAction;
    public final Object pageContent;
    public final Modifier.Companion modifier;
    public final boolean selected;
    public final Object textStringResource;
    public final Object title;

    /**
     * Variant 0 stores the page model and the email field state in pageContent and fieldState, and
     * the three Function0 callbacks in onFirstAction, textStringResource and title, in that order.
     */
    public EmailFormContentComposable(OnboardingPageContentUiModel onboardingPageContentUiModel, FormOnboardingEmailFieldState formOnboardingEmailFieldState, boolean onDismiss, boolean selected, Function0 function0, Function0 function02, Function0 function03, Modifier.Companion companion, int i) {
        this.variant = 0;
        this.pageContent = onboardingPageContentUiModel;
        this.fieldState = formOnboardingEmailFieldState;
        this.onDismiss = onDismiss;
        this.selected = selected;
        this.onFirstAction = function0;
        this.textStringResource = function02;
        this.title = function03;
        this.modifier = companion;
        this.onSecondAction = i;
    }

    /**
     * Variant 1 stores the two strings in pageContent and fieldState, the colors in
     * textStringResource and the padding in title; onDismiss and selected are passed third and
     * eighth in the forwarded call.
     */
    public EmailFormContentComposable(String str, String str2, boolean onDismiss, Function1 function1, Modifier.Companion companion, ExtendedSubscriptionOptionColors extendedSubscriptionOptionColors, PaddingValuesImpl paddingValuesImpl, boolean selected, int i) {
        this.variant = 1;
        this.pageContent = str;
        this.fieldState = str2;
        this.onDismiss = onDismiss;
        this.onFirstAction = function1;
        this.modifier = companion;
        this.textStringResource = extendedSubscriptionOptionColors;
        this.title = paddingValuesImpl;
        this.selected = selected;
        this.onSecondAction = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument is the Composer. The second argument is not read; the mask
                // comes from the stored int.
                FormOnboardingEmailScreenKt.FormOnboardingEmailScaffold((OnboardingPageContentUiModel) this.pageContent, (FormOnboardingEmailFieldState) this.fieldState, this.onDismiss, this.selected, (Function0) this.onFirstAction, (Function0) this.textStringResource, (Function0) this.title, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.onSecondAction | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ExtendedSubscriptionOptionKt.ExtendedSubscriptionOption((String) this.pageContent, (String) this.fieldState, this.onDismiss, (Function1) this.onFirstAction, this.modifier, (ExtendedSubscriptionOptionColors) this.textStringResource, (PaddingValuesImpl) this.title, this.selected, composer2, RecomposeScopeImplKt.updateChangedFlags(this.onSecondAction | 1));
                return Unit.INSTANCE;
        }
    }
}
