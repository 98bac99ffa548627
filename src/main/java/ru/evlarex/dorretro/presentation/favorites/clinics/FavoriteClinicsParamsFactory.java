package ru.evlarex.dorretro.presentation.favorites.clinics;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class FavoriteClinicsParamsFactory implements Function0 {
    public final FavoriteClinicsFragment fragment;

    public FavoriteClinicsParamsFactory(FavoriteClinicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is passed in three argument positions, together with its child fragment manager.
        Fragment fragment = this.fragment;
        return ParametersHolderKt.parametersOf(fragment, fragment.getChildFragmentManager(), fragment);
    }
}
