/*
 * Zero-argument supplier that, on each call, returns whether the value reached through
 * fragment.s1().k().b() counts as resumed according to LifecycleStateKt.isResumed. Both $type
 * branches run the same chain.
 */
package ru.evlarex.dorretro.presentation.test;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.extensions.LifecycleStateKt;

public final class MyHealthLifecycleState implements Function0 {

    public final int $type;
    public final MyHealthFragment fragment;

    public MyHealthLifecycleState(MyHealthFragment fragment, int i) {
        this.$type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch ($type) {
            case 0:
                // The chain is walked again on every invoke, so no earlier answer is cached.
                return LifecycleStateKt.isResumed(fragment.s1().k().b());
            default:
                return LifecycleStateKt.isResumed(fragment.s1().k().b());
        }
    }
}
