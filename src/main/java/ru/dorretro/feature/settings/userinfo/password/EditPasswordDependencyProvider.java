/*
 * Supplies one of two values for the password-editing fragment on demand, chosen by kind: kind 0
 * gives Koin parameters built from the passwordSet navigation argument, and any other kind gives
 * the fragment's W1() result cast to EditPasswordListener.
 */
package ru.dorretro.feature.settings.userinfo.password;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.feature.settings.userinfo.EditPasswordListener;

public final class EditPasswordDependencyProvider implements Function0 {
    // Selects which dependency invoke() returns.
    public final int kind;
    public final EditPasswordFragment fragment;

    public EditPasswordDependencyProvider(EditPasswordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EditPasswordFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // navArgs is a Lazy, so the navigation arguments are read only when this branch
                // first runs, not when the provider is built; parametersOf wraps the single
                // passwordSet value as a Koin ParametersHolder.
                return ParametersHolderKt.parametersOf(((EditPasswordFragmentArgs) ((Lazy) fragment.navArgs).getValue()).passwordSet);
            default:
                // The cast throws ClassCastException during invoke if W1() does not return an
                // EditPasswordListener.
                return (EditPasswordListener) fragment.W1();
        }
    }
}
