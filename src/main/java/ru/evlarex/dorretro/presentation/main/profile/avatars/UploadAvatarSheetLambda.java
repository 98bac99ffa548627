/*
 * Serves two zero-argument callbacks for the avatar upload sheet from one class, and both read the
 * captured fragment. The branch also decides the result: a Koin parameters holder or Unit.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.analytics.models.AnalyticsExtensionsKt;

// fileType 0 builds the Koin parameters holder from the sheet's patientId,
// any other value requests the camera permission
public final class UploadAvatarSheetLambda implements Function0 {
    public final int fileType;
    public final UploadAvatarBottomSheet fragment;

    public UploadAvatarSheetLambda(UploadAvatarBottomSheet fragment, int fileType) {
        this.fileType = fileType;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.fileType) {
            case 0: {
                    // Reads the sheet arguments through the fragment's Lazy delegate, which
                    // computes them on first access. It then wraps positiveOrNull of patientId as
                    // the single Koin parameter.
                    final UploadAvatarBottomSheetArgs args =
                            (UploadAvatarBottomSheetArgs) ((Lazy) this.fragment.argsDelegate).getValue();
                    return ParametersHolderKt.parametersOf(
                            AnalyticsExtensionsKt.positiveOrNull(args.patientId)
                    );
            }
            default: {
                // Passes the CAMERA permission name to permissionLauncher and returns Unit.
                this.fragment.permissionLauncher.a(
                        "android.permission.CAMERA"
                );
                return Unit.INSTANCE;
            }
        }
    }
}
