/*
 * Holds seven argument slots for one screen-level composable call and replays it on invoke with
 * the given Composer. The variant selects among fourteen targets: 0 to 12 by number, and any other
 * value, such as the 13 set by the DoctorHeader constructor, in the default branch. Slots are
 * untyped, and the order in which they feed each target's parameters differs per branch, so
 * seventh often supplies a callback that sits early in the argument list. No flag ints are stored,
 * so every branch passes a fixed constant through updateChangedFlags.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.patients.PatientsData;
import ru.evlarex.dorretro.presentation.patients.PatientsScreenKt;
import ru.evlarex.dorretro.presentation.search.details.component.OnlineDoctorsBannerKt;
import ru.evlarex.dorretro.presentation.telemed.discountdetails.PartnerDiscountDetailsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsData;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountColors;
import ru.evlarex.dorretro.presentation.test.MyHealthScreenKt;
import ru.evlarex.dorretro.presentation.test.MyHealthStateImpl;
import ru.evlarex.dorretro.presentation.test.MyHealthViewModel;
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel;
import ru.dorretro.core.ui.model.SubscriptionInput;
import ru.dorretro.feature.appointment.screen.AppointmentErrorScreenKt;
import ru.dorretro.feature.appointment.screen.success.rta.RtaSuccessScreenKt;
import ru.dorretro.feature.appointment.screen.success.rta.model.RtaSuccessData;
import ru.dorretro.feature.inapp.custom.InAppCustomFullScreenKt;
import ru.dorretro.feature.inapp.custom.InAppCustomState;
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivityKt;
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingData;
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionScreenKt;
import ru.dorretro.feature.subscription.payment.PaymentMethodState;
import ru.dorretro.feature.subscription.payment.update.UpdatePaymentMethodScreenKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsSectionKt;

// Recomposition callback that re-invokes one of several screens, chosen by variant.
public final class NewestArticlesScreenLambda implements Function2 {
	/**
	 * Picks the branch in invoke; the three generic constructors take it from the caller, while
	 * the two typed ones fix it at 13 and 2.
	 */
	public final int variant;
	/**
	 * The seven slots are cast per branch, so a wrongly typed value fails with ClassCastException
	 * only when invoke runs, not at construction.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;
	/**
	 * Passed as the last argument in branches 0, 1, 5 and 10, and as the second in branches 3, 4,
	 * 6, 8, 11 and 12.
	 */
	public final Object seventh;

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object p1, Object p2) {
		Unit unit;
		// As in every branch, p2 is cast to Integer and only checked, so a null or non-Integer p2
		// fails before the target runs.
		switch (this.variant) {
			case 0:
				((Integer) p2).getClass();
				// The second to fifth slots carry the four listener types that
				// NewestListenersSupplier creates.
				NewestArticlesScreenKt.NewestArticlesScreen((NewestArticlesViewModel) this.first, (NewestArticlesFragment$advicesListener$2$1) this.second, (NewestArticlesFragment$rubricsListener$2$1) this.third, (NewestArticlesFragment$popularListener$2$1) this.fourth, (NewestArticlesFragment$quizzesListener$2$1) this.fifth, (WindowInsets) this.sixth, (Function0) this.seventh, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 1:
				((Integer) p2).getClass();
				// Same slot layout as branch 0, but taking a state and listener interfaces in
				// place of the view model and concrete listeners, plus PaddingValues and a
				// Modifier.
				NewestArticlesScreenKt.NewestArticlesContent((NewestArticlesState) this.first, (SectionClickListener) this.second, (RubricsListener) this.third, (PopularArticleSectionListener) this.fourth, (GroupQuizListener) this.fifth, (PaddingValues) this.sixth, (Modifier) this.seventh, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 2:
				((Integer) p2).getClass();
				// seventh, a Function0, goes in fourth position, between the Function1 slots third
				// and fourth, matching where the PatientsData constructor stores it.
				PatientsScreenKt.PatientsContent((PatientsData) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.seventh, (Function1) this.fourth, (Function0) this.fifth, (PaddingValuesImpl) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 3:
				((Integer) p2).getClass();
				// Passes a fixed flags constant other than 1; seventh is the first callback,
				// followed by second and third, and the two String slots come next.
				OnlineDoctorsBannerKt.SubscriptionDoctor((PromoblockSubscriptionDoctorUiModel) this.first, (Function0) this.seventh, (Function0) this.second, (Function0) this.third, (String) this.fourth, (String) this.fifth, (Modifier) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1572865));
				unit = Unit.INSTANCE;
				break;
			case 4:
				((Integer) p2).getClass();
				PartnerDiscountDetailsScreenKt.DiscountDetailsContent((PartnerDiscountDetailsData) this.first, (Function0) this.seventh, (Function0) this.second, (Function1) this.third, (Modifier) this.fourth, (PaddingValues) this.fifth, (PartnerDiscountColors) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 5:
				((Integer) p2).getClass();
				// The flags constant differs here too, and the first two slots must both hold
				// LazyPagingItems.
				MyHealthScreenKt.SurveysSection((LazyPagingItems) this.first, (LazyPagingItems) this.second, (MyHealthStateImpl) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Modifier) this.seventh, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(73));
				unit = Unit.INSTANCE;
				break;
			case 6:
				((Integer) p2).getClass();
				MyHealthScreenKt.MyHealthScreen((MyHealthViewModel) this.first, (Function0) this.seventh, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, (Function2) this.fifth, (Function1) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 7:
				((Integer) p2).getClass();
				// seventh goes third here, after the two String slots first and second, and sixth
				// supplies the last String.
				AppointmentErrorScreenKt.AppointmentErrorScreen((String) this.first, (String) this.second, (Function0) this.seventh, (Modifier) this.third, (PaddingValues) this.fourth, (Painter) this.fifth, (String) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 8:
				((Integer) p2).getClass();
				RtaSuccessScreenKt.RtaSuccessContent((RtaSuccessData) this.first, (Function0) this.seventh, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, (Modifier) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 9:
				((Integer) p2).getClass();
				// sixth must be Modifier.Companion for its cast to succeed; seventh sits third,
				// after the PaddingValues in second.
				InAppCustomFullScreenKt.InAppCustomContent((InAppCustomState) this.first, (PaddingValues) this.second, (Function0) this.seventh, (Function1) this.third, (Function0) this.fourth, (Function2) this.fifth, (Modifier.Companion) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 10:
				((Integer) p2).getClass();
				ExtendedSubscriptionLandingActivityKt.ExtendedSubscriptionLandingContent((ExtendedSubscriptionLandingData) this.first, (LazyListState) this.second, (SwipeableStateCopy) this.third, (PaddingValues) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 11:
				((Integer) p2).getClass();
				PaymentMethodSelectionScreenKt.PaymentMethodList((PaymentMethodState) this.first, (Function0) this.seventh, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Modifier) this.fifth, (PaddingValues) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			case 12:
				((Integer) p2).getClass();
				UpdatePaymentMethodScreenKt.UpdatePaymentMethodContent((SubscriptionInput) this.first, (Function0) this.seventh, (Function1) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, (Modifier.Companion) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
			default:
				((Integer) p2).getClass();
				// Reached for variant 13 and any other unmatched value; second is a boxed Float,
				// third and fifth boxed Integers, and seventh is passed before sixth, the
				// Modifier.
				AboutDoctorsSectionKt.DoctorHeader((String) this.first, (Float) this.second, (Integer) this.third, (String) this.fourth, (Integer) this.fifth, (Function0) this.seventh, (Modifier) this.sixth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
				unit = Unit.INSTANCE;
				break;
		}
		return unit;
	}

	public NewestArticlesScreenLambda(Object first, Object second, Function0 seventh, Object third, Object fourth, Object fifth, Object sixth, int i, int variant) {
		// In the three generic constructors the first int is taken but not stored; only the last
		// is kept, as the variant.
		this.variant = variant;
		this.first = first;
		this.second = second;
		// The Function0 taken third lands in seventh, which branches 0, 2 to 4, 6 to 9, 11, 12 and
		// the default cast to Function0.
		this.seventh = seventh;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
	}

	/**
	 * In this constructor every slot keeps its order, so the seventh argument goes to seventh; variant 10 uses
	 * this form, passing seventh as a Function1.
	 */
	public NewestArticlesScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int i, int variant) {
		this.variant = variant;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.seventh = seventh;
	}

	/**
	 * Here the Function0 goes to seventh and the two Functions to second and third; only the declared
	 * Function type is checked, and the exact arity is checked by the cast in invoke.
	 */
	public NewestArticlesScreenLambda(Object first, Function0 seventh, Function second, Function third, Object fourth, Object fifth, Object sixth, int i, int variant) {
		this.variant = variant;
		this.first = first;
		this.seventh = seventh;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
	}

	/**
	 * Builds the DoctorHeader call, fixing variant at 13 so invoke falls to the default branch;
	 * the Modifier is stored in sixth and the Function0 in seventh.
	 */
	public NewestArticlesScreenLambda(String first, Float second, Integer third, String fourth, Integer fifth, Function0 seventh, Modifier modifier, int i) {
		this.variant = 13;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.seventh = seventh;
		this.sixth = modifier;
	}

	/**
	 * Builds the PatientsContent call as variant 2, with the Function0 given fourth stored in
	 * seventh and the PaddingValuesImpl in sixth, as that branch reads them.
	 */
	public NewestArticlesScreenLambda(PatientsData patientsData, Function1 second, Function1 third, Function0 seventh, Function1 fourth, Function0 fifth, PaddingValuesImpl paddingValuesImpl, int i) {
		this.variant = 2;
		this.first = patientsData;
		this.second = second;
		this.third = third;
		this.seventh = seventh;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = paddingValuesImpl;
	}
}
