/*
 * Draws one of two composables from the same icon, text and click callback. The constructor's
 * parameter order decides which one. The (ImageVector, String, ...) form sets variant 1 and draws
 * SymptomsIndicator. The (String, ImageVector, ...) form sets variant 0 and draws UploadOptionRow.
 */
package ru.dorretro.feature.diaries.tabs.add.upload;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesSectionKt;

public final class UploadFilesBottomSheetLambda implements Function2 {

    public final int variant;

    public final String text;

    public final ImageVector icon;

    public final Function0 onClick;

    /**
     * The trailing int does not affect the result: this overload always fixes variant 1.
     */
    public UploadFilesBottomSheetLambda(ImageVector imageVector, String str, Function0 function0, int i) {
        this.variant = 1;
        this.text = str;
        this.icon = imageVector;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Change flags are rebuilt from the constant 1 rather than taken from the second
                // argument to invoke.
                UploadFilesBottomSheetKt.UploadOptionRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.icon, this.text, this.onClick);
                return Unit.INSTANCE;
            default:
                DiseasesSectionKt.SymptomsIndicator(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.icon, this.text, this.onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 0 whatever the trailing int is, so this parameter order always leads to
     * UploadOptionRow.
     */
    public UploadFilesBottomSheetLambda(String str, ImageVector imageVector, Function0 function0, int i) {
        this.variant = 0;
        this.text = str;
        this.icon = imageVector;
        this.onClick = function0;
    }
}
