/*
 * Supplies placeholder values and empty callbacks, partly drawn from preview and fake data
 * providers, through one no-argument Kotlin function whose classId selects the result. Most ids
 * return Unit and serve as do-nothing handlers. Others create a fresh Paint, Path or
 * WhereFilterEmptyAdapter, or return Integer.MAX_VALUE, null, or a sample tariff or user
 * subscription model. Because the return type varies by id, a caller must know which id it holds
 * and cast the result to match.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.search.details.filter.component.main.PreviewFilterComponent;
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionFilterView;
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionSortStepView;
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionSortView;
import ru.evlarex.dorretro.presentation.search.details.tutorial.TutorialSelectionWhereView;
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.WhereFilterEmptyAdapter;
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider;
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider;
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider;

public final class PreviewStubProvider implements Function0 {
    public final int classId;

    public PreviewStubProvider(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 2 to 8, 10 and 20 to 26 just return Unit. Ids 9 and 13 first read a static field
        // and then also return Unit.
        switch (this.classId) {
            case 0:
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                // The unused reads below keep the owning classes initialized.
                RoundedCornerShape shape = OnlineDoctorsBannerKt.shape;
                // Id 1 returns the boxed Integer.MAX_VALUE, 2147483647.
                return Integer.valueOf(Integer.MAX_VALUE);
            case 2:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 3:
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 4:
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 5:
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 6:
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 7:
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 8:
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 9:
                PreviewFilterComponent previewFilterComponent = PreviewFilterComponent.instance;
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 10:
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 11:
                // Ids 11, 14 and 16 build a new Paint, and ids 12, 15 and 17 a new Path, on every
                // call after reading the matching tutorial view's stability field. No object is
                // shared between calls, so each caller receives its own instance to configure.
                int stability = TutorialSelectionFilterView.stability;
                return new Paint();
            case 12:
                int stability2 = TutorialSelectionFilterView.stability;
                return new Path();
            case 13:
                int stability3 = TutorialSelectionSortStepView.stability;
                Unit unit11 = Unit.INSTANCE;
                return unit11;
            case 14:
                int stability4 = TutorialSelectionSortView.stability;
                return new Paint();
            case 15:
                int stability5 = TutorialSelectionSortView.stability;
                return new Path();
            case 16:
                int stability6 = TutorialSelectionWhereView.stability;
                return new Paint();
            case 17:
                int stability7 = TutorialSelectionWhereView.stability;
                return new Path();
            case 18:
                // Ids 18 and 19 each return a newly constructed WhereFilterEmptyAdapter rather
                // than a shared one.
                return new WhereFilterEmptyAdapter();
            case 19:
                return new WhereFilterEmptyAdapter();
            case 20:
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            case 21:
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            case 22:
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            case 23:
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            case 24:
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            case 25:
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            case 26:
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            case 27:
                FakeTelemedDataProvider fakeTelemedDataProvider = FakeTelemedDataProvider.INSTANCE;
                // Id 27 returns null after touching FakeTelemedDataProvider, so whoever uses this
                // id has to accept a null result.
                return null;
            case 28:
                FakeTelemedDataProvider fakeTelemedDataProvider2 = FakeTelemedDataProvider.INSTANCE;
                // Id 28 asks FakeSubscriptionDataProvider for a quarterly tariff through its
                // $default helper, passing null for both parameters together with the mask 7.
                return FakeSubscriptionDataProvider.createQuarterlyTariff$default(FakeSubscriptionDataProvider.INSTANCE, null, null, 7);
            default:
                FakeTelemedDataProvider fakeTelemedDataProvider3 = FakeTelemedDataProvider.INSTANCE;
                // Any other id, negative or above 28, returns the default user subscription UI
                // model from FakeCommonDataProvider.
                return FakeCommonDataProvider.INSTANCE.defaultUserSubscriptionUiModel();
        }
    }
}
