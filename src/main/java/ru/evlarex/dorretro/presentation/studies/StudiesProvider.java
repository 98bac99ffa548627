/*
 * Supplies fragment-bound values lazily, with variant choosing which one. The choices are Koin
 * parameters built from the listener's params, the fragment's required StudiesListener, or a new
 * StudiesAdapter whose story clicks go to a StudiesStoryClickListener for this fragment.
 */
package ru.evlarex.dorretro.presentation.studies;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class StudiesProvider implements Function0 {
    // Selects which value this instance provides.
    public final int variant;
    public final StudiesFragment fragment;

    public StudiesProvider(StudiesFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        StudiesFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // Reads listenerDelegate on every call and casts its value to StudiesListener,
                // which throws ClassCastException if it holds another type.
                return ParametersHolderKt.parametersOf(((StudiesListener) fragment.listenerDelegate.getValue()).getParams());
            case 1:
                return FragmentListenerUtils.requireListener(fragment, StudiesListener.class);
            default:
                return new StudiesAdapter(new StudiesStoryClickListener(fragment));
        }
    }
}
