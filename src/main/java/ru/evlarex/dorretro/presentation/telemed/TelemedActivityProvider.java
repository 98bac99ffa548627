package ru.evlarex.dorretro.presentation.telemed;

import androidx.navigation.ActivityKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.R;

/**
 * Lazy provider for a telemed activity; variant 0 yields its NavController, any other value yields
 * a Koin parameters holder.
 */
public final class TelemedActivityProvider implements Function0 {
    // Selects which of the merged providers this instance stands for
    public final int variant;
    public final TelemedActivity activity;

    public TelemedActivityProvider(TelemedActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TelemedActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                TelemedActivity.Companion companion = TelemedActivity.Companion;
                // Needs the activity's content view to hold R.id.fragmentContainerView, so
                // invoking this before that layout is set up will fail.
                return ActivityKt.findNavController(activity, R.id.fragmentContainerView);
            default:
                TelemedActivity.Companion companion2 = TelemedActivity.Companion;
                // Wraps the activity itself as the injection parameter.
                return ParametersHolderKt.parametersOf(activity);
        }
    }
}
