/*
 * When invoked with two Float values, launches a coroutine in the stored scope that runs a NavHost
 * block with the first value as progress, the transition state and the entry, then returns Unit
 * without waiting.
 */
package androidx.navigation.compose;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SeekableTransitionLauncher implements Function2 {
    public final CoroutineScope scope;
    public final SeekableTransitionState transitionState;
    public final NavBackStackEntry entry;

    public SeekableTransitionLauncher(CoroutineScope coroutineScope, SeekableTransitionState seekableTransitionState, NavBackStackEntry navBackStackEntry) {
        this.scope = coroutineScope;
        this.transitionState = seekableTransitionState;
        this.entry = navBackStackEntry;
    }

    @Override
    public final Object invoke(Object progressArg, Object secondArg) {
        float progress = ((Float) progressArg).floatValue();
        ((Float) secondArg).getClass();
        NavHostKt$NavHost$29$1$1$1 block = new NavHostKt$NavHost$29$1$1$1(progress, this.transitionState, this.entry, null);
        // Mask 3 sets bits 0 and 1, so launch$default uses default values for the context and
        // start arguments passed as null.
        int i = 3;
        BuildersKt.launch$default(this.scope, null, null, block, i, null);
        return Unit.INSTANCE;
    }
}
