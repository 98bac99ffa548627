/*
 * Runs one of five no-argument actions on a single captured target, picked by kind. The actions
 * are flipping a Boolean state, removing an upload state's own file, clearing an input state,
 * passing a lifecycle owner's Lifecycle to ParametersHolderKt.b, or reporting whether a
 * DiaryFormViewModel still has work pending. The target must have the type that the chosen branch
 * casts it to.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl;

public final class DiaryFormActionLambda2 implements Function0 {
    // Selects which action is run by invoke.
    public final int kind;

    public final Object target;

    public DiaryFormActionLambda2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) obj;
                // Flips the flag, so false becomes true and true becomes false; a null value would
                // throw on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                DiaryFormSingleEntityFilesUploadStateImpl diaryFormSingleEntityFilesUploadStateImpl = (DiaryFormSingleEntityFilesUploadStateImpl) obj;
                // Uses the id of the entity held by this same state, so no outside id is needed.
                diaryFormSingleEntityFilesUploadStateImpl.removeFile(diaryFormSingleEntityFilesUploadStateImpl.entity.id);
                return Unit.INSTANCE;
            case 2:
                ((DiaryFormSingleEntityInputStateImpl) obj).onInputChanged("");
                return Unit.INSTANCE;
            case 3:
                return ParametersHolderKt.b(((LifecycleOwner) obj).getLifecycle());
            // Kind 4 and any other value land here. Example: with all three collections empty and
            // both job states null the result is false; one pending upload alone makes it true.
            default:
                DiaryFormViewModel diaryFormViewModel = (DiaryFormViewModel) obj;
                // True while any upload, removal or request is still pending.
                if (!diaryFormViewModel.pendingUploads.isEmpty()
                        || !diaryFormViewModel.pendingRemovals.isEmpty()
                        || !diaryFormViewModel.pendingRequests.isEmpty()
                        || ((Job) ((SnapshotMutableStateImpl) diaryFormViewModel.saveJobState).getValue()) != null
                        || ((Job) ((SnapshotMutableStateImpl) diaryFormViewModel.deleteJobState).getValue()) != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
