/*
 * Holds two untyped captured values and, when invoked with a Composer, calls again one of fourteen
 * composables chosen by variant. It casts field and field2 to whatever types that composable
 * expects. The cases cover the subscription information and suspend sections, the suspend and
 * success-suspend screens, several symptomator screens and sections, and a PDF view. The casts
 * happen only at invoke time, so a wrong pairing of variant and captured objects shows up as a
 * ClassCastException during composition, not at construction. The incoming changed argument is
 * ignored, and each case builds its mask from a constant.
 */
package ru.dorretro.feature.subscription.manage.section.status;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.telemed.model.SymptomatorType;
import ru.dorretro.core.compose.SlideMessageHostState;
import ru.dorretro.feature.subscription.manage.section.suspend.SuspendSubscriptionSectionKt;
import ru.dorretro.feature.subscription.manage.section.suspend.SuspendSubscriptionState;
import ru.dorretro.feature.subscription.suspend.SuspendSubscriptionScreenKt;
import ru.dorretro.feature.subscription.suspend.success.SuccessSuspendScreenKt;
import ru.dorretro.feature.subscription.suspend.success.SuccessSuspendViewModel;
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomScreenKt;
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomViewModel;
import ru.dorretro.feature.telemed.symptomator.emergency.EmergencySymptomsScreenKt;
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursScreenKt;
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursStateImpl;
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsScreenKt;
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsStateImpl;
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsUiListener;
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorDiseasesUiModel;
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesSectionKt;
import ru.dorretro.feature.telemed.symptomator.search.SearchSuggestsStateImpl;
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenKt;
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchViewModel;
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsScreenKt;
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsStateImpl;
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsUiListener;
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel;
import ru.dorretro.pdf.PdfViewKt;

public final class StatusScreenContentWrapper implements Function2 {
    public final int variant;
    /**
     * First captured argument. Its meaning depends on variant, ranging from a state or view model
     * to the PDF content lambda in the default case.
     */
    public final Object field;
    /**
     * Second captured argument. It is usually a Modifier, but in some cases it is a
     * SlideMessageHostState, a callback or a UI listener.
     */
    public final Object field2;

    /**
     * The changed parameter is not stored, and nothing checks that obj and obj2 fit the chosen
     * variant.
     */
    public StatusScreenContentWrapper(Object obj, Object obj2, int changed, int variant) {
        this.variant = variant;
        this.field = obj;
        this.field2 = obj2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    // Cases 0, 1, 2 and 6 pass the constant 49 while the rest pass 1, so a call
                    // moved between cases must keep its own constant.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    SubscriptionInformationSectionKt.SubscriptionInformationSection((SubscriptionInformationState) this.field, (Modifier) this.field2,
                            composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    // Case 1 draws the suspend section with field as its state and field2 as its
                    // modifier.
                    SuspendSubscriptionSectionKt.SuspendSubscriptionSection((SuspendSubscriptionState) this.field, (Modifier) this.field2, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    // Case 2 uses the suspend screen's own SuspendSubscriptionState, a different
                    // type from the section state imported for case 1, which is why the cast is
                    // fully qualified.
                    SuspendSubscriptionScreenKt.SuspendSubscriptionContent((ru.dorretro.feature.subscription.suspend.SuspendSubscriptionState) this.field,
                            (SlideMessageHostState) this.field2, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Here field2 is a plain Function0 callback rather than a Modifier; cases 8
                    // and 11 follow the same shape.
                    SuccessSuspendScreenKt.SuccessSuspendScreen((SuccessSuspendViewModel) this.field, (Function0) this.field2, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AddSymptomScreenKt.AddSymptomScreen((AddSymptomViewModel) this.field, (Modifier) this.field2, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Cases 5 and 10 cast field2 to Modifier.Companion, so they need the bare
                    // Modifier object, and a chained modifier would fail the cast.
                    EmergencySymptomsScreenKt.EmergencySymptomItem((SymptomatorSuggestUiModel) this.field, (Modifier.Companion) this.field2,
                            composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    SymptomatorPeakHoursScreenKt.SymptomatorPeakHoursContent((SymptomatorPeakHoursStateImpl) this.field, (Modifier) this.field2, composer,
                            changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The listener is read out first, but the call still passes field as the state
                    // and the listener second, the same order as in case 12.
                    RelatedSymptomsUiListener listener = (RelatedSymptomsUiListener) this.field2;
                    RelatedSymptomsScreenKt.RelatedSymptomsContent((RelatedSymptomsStateImpl) this.field, listener, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // In this case field is a SymptomatorType rather than a state or view model.
                    RelatedSymptomsScreenKt.RelatedSymptomsToolbar((SymptomatorType) this.field, (Function0) this.field2, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // DiseasesSection receives the results model from field and a Modifier from
                    // field2.
                    DiseasesSectionKt.DiseasesSection((SymptomatorDiseasesUiModel) this.field, (Modifier) this.field2, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SymptomatorSearchScreenKt.SearchSuggests((SearchSuggestsStateImpl) this.field, (Modifier.Companion) this.field2, composer,
                            changed);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SymptomatorSearchScreenKt.SymptomatorSearchScreen((SymptomatorSearchViewModel) this.field, (Function0) this.field2, composer, changed);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SymptomsUiListener listener = (SymptomsUiListener) this.field2;
                    SymptomsScreenKt.SymptomsContent((SymptomsStateImpl) this.field, listener, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant outside 0 to 12 falls through to here, so an unexpected value
                    // draws a PDF view instead of failing.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function2 content = (Function2) this.field;
                    // PdfView takes its arguments in a different order from the other calls: the
                    // mask and composer come first, then the modifier, then the content lambda
                    // from field.
                    PdfViewKt.PdfView(changed, composer, (Modifier) this.field2, content);
                    return Unit.INSTANCE;
                }
        }
    }
}
