/*
 * Lazily builds one of two values: for kind 0, Koin parameters carrying the doctor id read from an
 * AboutDoctorFragment's arguments, and for any other kind, a Compose MutableState holding a list's
 * collapsed flag.
 */
package ru.evlarex.dorretro.presentation.doctor.about;

import android.os.Bundle;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.extensions.BundleExtentionsKt;

public final class DoctorAboutParamsProvider implements Function0 {
    public final int kind;
    public final Object source;

    public DoctorAboutParamsProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result = null;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                Bundle bundle = ((AboutDoctorFragment) source).getArguments();
                if (bundle != null) {
                    // Without an arguments Bundle, the id stays null and parametersOf receives
                    // null.
                    result = BundleExtentionsKt.getArgument(bundle, "key.doctor.id");
                }
                return ParametersHolderKt.parametersOf(result);
            default:
                List<Object> list = (List) source;
                // Only lists longer than three items get a collapsible state
                if (list.size() > 3) {
                    result = Boolean.FALSE;
                }
                // A list of 4 items gives a state holding false, while 3 or fewer give a state
                // holding null; structural equality means that writing an equal value does not
                // count as a change.
                return SnapshotStateKt.mutableStateOf(result, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
