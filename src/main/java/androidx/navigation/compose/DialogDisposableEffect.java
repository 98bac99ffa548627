/*
 * Runs as the body of a disposable effect for one dialog entry. It adds the entry to the shared
 * list when the effect starts and returns the disposal result built from the same list, entry and
 * navigator.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

public final class DialogDisposableEffect implements Function1 {
    public final SnapshotStateList backStack;
    public final NavBackStackEntry entry;
    public final DialogNavigator navigator;

    public DialogDisposableEffect(SnapshotStateList snapshotStateList, NavBackStackEntry navBackStackEntry, DialogNavigator dialogNavigator) {
        this.backStack = snapshotStateList;
        this.entry = navBackStackEntry;
        this.navigator = dialogNavigator;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // The scope is cast only to check its type; nothing else reads it.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) scopeArg;
        SnapshotStateList snapshotStateList = this.backStack;
        NavBackStackEntry navBackStackEntry = this.entry;
        // The add has no contains check, so each invocation appends another element.
        snapshotStateList.add(navBackStackEntry);
        return new DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1(snapshotStateList, navBackStackEntry, this.navigator);
    }
}
