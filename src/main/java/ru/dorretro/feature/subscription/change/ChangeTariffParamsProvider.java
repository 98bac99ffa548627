/*
 * Supplies values for ChangeTariffBottomSheet as a Function0 whose result depends on the variant.
 * Variant 0 produces the sheet's ChangeTariffInput from its arguments Bundle, or null when there
 * is none; any other variant reads the sheet's inputState and hands its start destination to
 * ParametersHolderKt.b from Koin's parameter package, returning that result.
 */
package ru.dorretro.feature.subscription.change;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.model.SubscriptionStartDestination;

public final class ChangeTariffParamsProvider implements Function0 {
    public final int variant;
    public final ChangeTariffBottomSheet bottomSheet;

    public ChangeTariffParamsProvider(ChangeTariffBottomSheet bottomSheet, int variant) {
        this.variant = variant;
        this.bottomSheet = bottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SubscriptionStartDestination subscriptionStartDestination;
        switch (this.variant) {
            case 0:
                // Reads the input from the arguments, falling back to the navigation args
                Bundle arguments = this.bottomSheet.getArguments();
                // Stays null when the sheet has no arguments Bundle.
                ChangeTariffInput changeTariffInput = null;
                if (arguments != null) {
                    // The typed lookup under key_input yields null when the key is absent or holds
                    // another type, which triggers the fallback.
                    ChangeTariffInput parcelledInput = (ChangeTariffInput) (Parcelable) BundleCompat.getParcelable(arguments, "key_input", ChangeTariffInput.class);
                    if (parcelledInput == null) {
                        changeTariffInput = ChangeTariffBottomSheetArgs.Companion.fromBundle(arguments).getInput();
                    } else {
                        changeTariffInput = parcelledInput;
                    }
                }
                return changeTariffInput;
            default:
                ChangeTariffInput currentInput = (ChangeTariffInput) this.bottomSheet.inputState.getValue();
                // Both a missing input and an input with no start destination fall back to
                // DEFAULT.
                if (currentInput == null || (subscriptionStartDestination = currentInput.getStartDestination()) == null) {
                    subscriptionStartDestination = SubscriptionStartDestination.DEFAULT;
                }
                return ParametersHolderKt.b(subscriptionStartDestination);
        }
    }
}
