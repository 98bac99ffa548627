/*
 * Passes the Activity held in a Compose state to an AppUpdate object as a no-argument callback:
 * classId 0 calls completeUpdate, and any other value calls launchUpdateFlow. The state is read
 * when invoke runs, not at construction, so the callback acts on whatever Activity the state holds
 * at that moment.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.appupdate.AppUpdate;

public final class AppUpdateAction implements Function0 {
    public final int classId;
    public final AppUpdate appUpdate;
    public final MutableState activityState;

    public AppUpdateAction(AppUpdate appUpdate, MutableState mutableState, int classId) {
        this.classId = classId;
        this.appUpdate = appUpdate;
        this.activityState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppUpdate appUpdate = this.appUpdate;
        State activityState = this.activityState;
        // Only 0 picks completeUpdate; every other classId, negative ones included, falls to the
        // default branch and starts the update flow.
        switch (this.classId) {
            case 0: {
                float height = ProfileScreenKt.cardHeight;
                appUpdate.completeUpdate((Activity) activityState.getValue());
                return Unit.INSTANCE;
            }
            default: {
                float height = ProfileScreenKt.cardHeight;
                appUpdate.launchUpdateFlow((Activity) activityState.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
