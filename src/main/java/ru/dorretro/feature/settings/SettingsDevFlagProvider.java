/*
 * Supplies a value chosen by variant. Variant 0 treats owner as a SettingsFragment and returns
 * Koin parameters holding false. Any other variant treats owner as a downloading update state and
 * returns its progress.
 */
package ru.dorretro.feature.settings;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.appupdate.AppUpdateState;
import ru.dorretro.core.ui.DevSettingsProvider;

public final class SettingsDevFlagProvider implements Function0 {
    public final int variant;
    public final Object owner;

    public SettingsDevFlagProvider(int i, Object obj) {
        this.variant = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.variant) {
            case 0:
                ((DevSettingsProvider) ((Lazy) ((SettingsFragment) this.owner).devSettingsProvider).getValue()).getClass();
                result = ParametersHolderKt.parametersOf(Boolean.FALSE);
                break;
            default:
                // If owner is any other update state, the cast throws ClassCastException.
                result = ((AppUpdateState.Downloading) ((AppUpdateState) this.owner)).progress;
                break;
        }
        return result;
    }
}
