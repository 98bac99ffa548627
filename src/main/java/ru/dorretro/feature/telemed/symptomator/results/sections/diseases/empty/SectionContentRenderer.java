/*
 * Adapts a composable call to the two-argument function form, which takes a Composer and an
 * Integer. Invoke picks a composable by kind and passes it the two stored objects, the stored
 * Modifier, the composer, and a flags value from RecomposeScopeImplKt.updateChangedFlags. The
 * stored objects are held as Object, so each kind relies on its creator having stored the types
 * its branch casts to. A mismatch fails with ClassCastException, and only when invoke runs.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.telemed.model.SymptomatorType;
import ru.dorretro.core.ui.model.UiImage;
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsSectionKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.emergency.EmergencySectionKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.emergency.EmergencyState;
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenKt;
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsScreenKt;
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel;

public final class SectionContentRenderer implements Function2 {
    public final int kind;
    /**
     * first and second hold the arguments for the chosen composable, and their types depend on
     * kind; for kind 5, for example, first is a Function0 and second a PaddingValuesImpl.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;

    /**
     * The second int sets the kind, and the first is not stored anywhere.
     */
    public SectionContentRenderer(int i2, int i3, Modifier modifier, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Each branch passes its own constant through updateChangedFlags (49, 385 or 1)
                // instead of the incoming Integer.
                int iA = RecomposeScopeImplKt.updateChangedFlags(49);
                NoDiseasesState noDiseasesState = (NoDiseasesState) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                Modifier modifier = this.modifier;
                NoDiseasesSectionKt.NoDiseasesSection(noDiseasesState, composableLambdaImpl, modifier, composer, iA);
                return Unit.INSTANCE;
            case 1:
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(385);
                // Kinds 1 and 2 have the same shape, an image value first and a String second.
                // Kind 1 expects a UiImage.Drawable and kind 2 an ImageVector.
                NoDiseasesSectionKt.InfoRow((UiImage.Drawable) this.first, (String) this.second, this.modifier, composer, iA2);
                return Unit.INSTANCE;
            case 2:
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(385);
                AboutDoctorsSectionKt.DoctorsInfoRow((ImageVector) this.first, (String) this.second, this.modifier, composer, iA3);
                return Unit.INSTANCE;
            case 3:
                int iA4 = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.second;
                EmergencySectionKt.EmergencySection((EmergencyState) this.first, composableLambdaImpl2, this.modifier, composer, iA4);
                return Unit.INSTANCE;
            case 4:
                int iA5 = RecomposeScopeImplKt.updateChangedFlags(1);
                SymptomatorSuggestUiModel symptomatorSuggestUiModel = (SymptomatorSuggestUiModel) this.first;
                Function1 function1 = (Function1) this.second;
                SymptomatorSearchScreenKt.SelectedSymptomSuggest(symptomatorSuggestUiModel, function1, this.modifier, composer, iA5);
                return Unit.INSTANCE;
            case 5:
                int iA6 = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier modifier2 = this.modifier;
                Function0 function0 = (Function0) this.first;
                // Kind 5 is the only branch whose composable takes the modifier before the second
                // object; the constructor at the bottom of the class sets exactly this kind.
                SymptomatorSearchScreenKt.AddSymptomSuggestItem(function0, modifier2, (PaddingValuesImpl) this.second, composer, iA6);
                return Unit.INSTANCE;
            case 6:
                int iA7 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function12 = (Function1) this.second;
                // Here the stored modifier must be Modifier.Companion itself, the empty modifier.
                // A modifier chain stored with kind 6 throws ClassCastException.
                Modifier.Companion companion = (Modifier.Companion) this.modifier;
                SymptomsScreenKt.SymptomSuggest((SymptomatorSuggestUiModel) this.first, function12, companion, composer, iA7);
                return Unit.INSTANCE;
            // Any kind other than 0 to 6, including 7, renders AddSymptomButton with first as a
            // Function0 and second as a SymptomatorType.
            default:
                int iA8 = RecomposeScopeImplKt.updateChangedFlags(385);
                SymptomatorType symptomatorType = (SymptomatorType) this.second;
                Modifier modifier3 = this.modifier;
                SymptomsScreenKt.AddSymptomButton((Function0) this.first, symptomatorType, modifier3, composer, iA8);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the kind at 5 and ignores its int argument; first takes the Function0 and second takes
     * the padding.
     */
    public SectionContentRenderer(Function0 function0, Modifier modifier, PaddingValuesImpl paddingValuesImpl, int i2) {
        this.kind = 5;
        this.first = function0;
        this.modifier = modifier;
        this.second = paddingValuesImpl;
    }
}
