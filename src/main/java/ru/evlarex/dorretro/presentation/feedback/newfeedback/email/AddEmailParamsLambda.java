/*
 * Hands the sentFeedbackParams stored in the add-email fragment's navigation arguments to
 * ParametersHolderKt.b from Koin's parameter package and returns its result.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.email;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class AddEmailParamsLambda implements Function0 {
    public final AddEmailForFeedbackFragment fragment;

    public AddEmailParamsLambda(AddEmailForFeedbackFragment addEmailForFeedbackFragment) {
        this.fragment = addEmailForFeedbackFragment;
    }

    @Override
    public final Object invoke() {
        // navArgs is read through kotlin.Lazy.getValue on each invoke, not at construction.
        return ParametersHolderKt.b(((AddEmailForFeedbackFragmentArgs) ((Lazy) this.fragment.navArgs).getValue()).sentFeedbackParams);
    }
}
