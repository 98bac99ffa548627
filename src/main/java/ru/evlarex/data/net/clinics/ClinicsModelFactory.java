/*
 * Builds one clinics value on demand; kind picks a TitleModel or Compose state, both from the
 * stored flag.
 */
package ru.evlarex.data.net.clinics;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.SourceType;
import ru.evlarex.domain.search.model.TitleModel;

public final class ClinicsModelFactory implements Function0 {
    public final int kind;
    public final boolean whetherAdditionalInfo;

    public ClinicsModelFactory(int kind, boolean whetherAdditionalInfo) {
        this.kind = kind;
        this.whetherAdditionalInfo = whetherAdditionalInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new TitleModel(this.whetherAdditionalInfo, SourceType.CLINICS);
            // Kind 1 and every other kind give the same thing: state starting at the flag, with
            // structural equality, so setting an equal Boolean does not notify readers.
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.whetherAdditionalInfo), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.whetherAdditionalInfo), SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
