/*
 * Holds the arguments of one composable call and replays that call when invoke is given a
 * Composer, so the same call can be run again with the same inputs. The variant field, set by each
 * constructor, picks the target: 0 ArticleCard, 1 AnimatedAppearanceWithVisibility, 2 ClinicRow, 3
 * TimeSlots, 4 TimeSlotsGrid, and any other value questionItem. The shared Object slots hold
 * differently typed values per variant and are cast back in invoke, so a constructor and its
 * branch must agree on which slot carries which type.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.common.model.Clinic;
import ru.dorretro.core.ui.compose.component.AnimatedAppearanceKt;
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCardDefaults;
import ru.dorretro.core.ui.schedule.timeslots.TimeSlotsKt;
import ru.dorretro.core.ui.survey.SurveyKt;
import ru.dorretro.core.ui.survey.model.SurveyColors;
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel;

// Recomposition callback that re-invokes one of several composables, chosen by variant.
public final class NewestArticlesContentLambda implements Function2 {
	/**
	 * Selects the branch in invoke; 0, 1, 2 and 5 are fixed by their constructors, while 3 and 4
	 * come from the caller of the last constructor, and any value outside 0 to 4 reaches the
	 * questionItem branch.
	 */
	public final int variant;
	/**
	 * Flag bits for the target call; in branches 0 to 4 it gets its lowest bit set and goes
	 * through updateChangedFlags, but in the default branch it is passed unchanged as
	 * questionItem's first argument.
	 */
	public final int changed;
	/**
	 * First argument slot, by variant: a LazyItemScope, an untyped value, the
	 * SearchDetailsInfoCardDefaults receiver, a List for 3 and 4, or a SurveyQuestionUiModel.
	 */
	public final Object primary;
	public final Object secondary;
	/**
	 * Holds a String for variant 0, a Function1 for 1, the Clinic for 2, a PaddingValuesImpl for 3
	 * and 4, and SurveyColors for 5.
	 */
	public final Object tertiary;
	public final boolean enabled;
	/**
	 * Despite its name, holds a BiasAlignment in variant 1 and an Arrangement.SpacedAligned in
	 * variants 3 and 4; variants 0, 2 and 5 put a Function0, Function1 and Function2 here.
	 */
	public final Object callback;
	/**
	 * Holds a ComposableLambdaImpl in variants 0 and 1, PaddingValues in 2, a
	 * BiasAlignment.Vertical in 3, an Arrangement.SpacedAligned in 4 and a Function1 in 5.
	 */
	public final Object content;
	/**
	 * In variant 2 invoke casts this to Modifier.Companion, so that constructor only accepts the
	 * companion itself.
	 */
	public final Modifier modifier;
	/**
	 * Second flags word, passed as is in branches 0 to 4; in the default branch it is the one that
	 * gets the lowest bit set.
	 */
	public final int changedExtra;

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object p1, Object p2) {
		Unit unit;
		// Each branch first casts p2 to Integer and calls getClass, so a null p2 throws
		// NullPointerException and a non-Integer throws ClassCastException before the target runs;
		// its value is not used otherwise, and p1 must be the Composer.
		switch (this.variant) {
			case 0:
				((Integer) p2).getClass();
				// changed | 1 sets the lowest flag bit before updateChangedFlags, so a stored
				// changed of 6 becomes 7, while changedExtra goes through unmodified.
				NewestArticlesScreenKt.ArticleCard((LazyItemScope) this.primary, (String) this.secondary, (String) this.tertiary, this.enabled, (Function0) this.callback, this.modifier, (ComposableLambdaImpl) this.content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
				unit = Unit.INSTANCE;
				break;
			case 1:
				((Integer) p2).getClass();
				AnimatedAppearanceKt.AnimatedAppearanceWithVisibility(this.enabled, this.primary, this.modifier, (Function1) this.tertiary, (BiasAlignment) this.callback, (String) this.secondary, (ComposableLambdaImpl) this.content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
				unit = Unit.INSTANCE;
				break;
			case 2:
				((Integer) p2).getClass();
				SearchDetailsInfoCardDefaults searchDetailsInfoCardDefaults = SearchDetailsInfoCardDefaults.INSTANCE;
				((SearchDetailsInfoCardDefaults) this.primary).ClinicRow((Clinic) this.tertiary, (String) this.secondary, (Function1) this.callback, (Modifier.Companion) this.modifier, this.enabled, (PaddingValues) this.content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
				unit = Unit.INSTANCE;
				break;
			case 3:
				((Integer) p2).getClass();
				// The content slot is read as BiasAlignment.Vertical here but as
				// Arrangement.SpacedAligned in the grid branch, so a caller picking variant 3 or 4
				// must pass the matching type.
				TimeSlotsKt.TimeSlots((List) this.primary, (Function1) this.secondary, this.modifier, (PaddingValuesImpl) this.tertiary, (Arrangement.SpacedAligned) this.callback, (BiasAlignment.Vertical) this.content, this.enabled, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
				unit = Unit.INSTANCE;
				break;
			case 4:
				((Integer) p2).getClass();
				TimeSlotsKt.TimeSlotsGrid((List) this.primary, (Function1) this.secondary, this.modifier, (PaddingValuesImpl) this.tertiary, (Arrangement.SpacedAligned) this.callback, (Arrangement.SpacedAligned) this.content, this.enabled, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
				unit = Unit.INSTANCE;
				break;
			default:
				((Integer) p2).getClass();
				// The int roles swap here: changed goes in as plain data first and changedExtra
				// gets the lowest bit, so a stored changedExtra of 0 is passed as 1.
				SurveyKt.questionItem(this.changed, (SurveyQuestionUiModel) this.primary, (Integer) this.secondary, (SurveyColors) this.tertiary, this.enabled, (Function2) this.callback, (Function1) this.content, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedExtra | 1));
				unit = Unit.INSTANCE;
				break;
		}
		return unit;
	}

	/**
	 * Builds the questionItem variant; changed comes first here, matching its first-argument
	 * position in the default branch.
	 */
	public NewestArticlesContentLambda(int changed, SurveyQuestionUiModel surveyQuestionUiModel, Integer secondary, SurveyColors surveyColors, boolean enabled, Function2 callback, Function1 content, Modifier modifier, int changedExtra) {
		this.variant = 5;
		this.changed = changed;
		this.primary = surveyQuestionUiModel;
		this.secondary = secondary;
		this.tertiary = surveyColors;
		this.enabled = enabled;
		this.callback = callback;
		this.content = content;
		this.modifier = modifier;
		this.changedExtra = changedExtra;
	}

	/**
	 * Builds variant 0; the two String parameters go to secondary and tertiary in that order and
	 * reach ArticleCard as its second and third arguments.
	 */
	public NewestArticlesContentLambda(LazyItemScope lazyItemScope, String secondary, String tertiary, boolean enabled, Function0 callback, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed, int changedExtra) {
		this.variant = 0;
		this.primary = lazyItemScope;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.enabled = enabled;
		this.callback = callback;
		this.modifier = modifier;
		this.content = composableLambdaImpl;
		this.changed = changed;
		this.changedExtra = changedExtra;
	}

	/**
	 * Builds variant 1, putting the Function1 in tertiary and the BiasAlignment in callback;
	 * invoke passes them to AnimatedAppearanceWithVisibility as its fourth and fifth arguments.
	 */
	public NewestArticlesContentLambda(boolean enabled, Object primary, Modifier modifier, Function1 tertiary, BiasAlignment biasAlignment, String secondary, ComposableLambdaImpl composableLambdaImpl, int changed, int changedExtra) {
		this.variant = 1;
		this.enabled = enabled;
		this.primary = primary;
		this.modifier = modifier;
		this.tertiary = tertiary;
		this.callback = biasAlignment;
		this.secondary = secondary;
		this.content = composableLambdaImpl;
		this.changed = changed;
		this.changedExtra = changedExtra;
	}

	/**
	 * Builds variant 2; the SearchDetailsInfoCardDefaults argument becomes the receiver ClinicRow
	 * is called on, and the Clinic goes to tertiary although it is ClinicRow's first argument.
	 */
	public NewestArticlesContentLambda(SearchDetailsInfoCardDefaults searchDetailsInfoCardDefaults, Clinic clinic, String secondary, Function1 callback, Modifier.Companion companion, boolean enabled, PaddingValues paddingValues, int changed, int changedExtra) {
		this.variant = 2;
		this.primary = searchDetailsInfoCardDefaults;
		this.tertiary = clinic;
		this.secondary = secondary;
		this.callback = callback;
		this.modifier = companion;
		this.enabled = enabled;
		this.content = paddingValues;
		this.changed = changed;
		this.changedExtra = changedExtra;
	}

	/**
	 * Shared by variants 3 and 4, which the caller passes last; only those two values make the
	 * casts in invoke fit the types stored here.
	 */
	public NewestArticlesContentLambda(List primary, Function1 secondary, Modifier modifier, PaddingValuesImpl paddingValuesImpl, Arrangement.SpacedAligned spacedAligned, Object content, boolean enabled, int changed, int changedExtra, int variant) {
		this.variant = variant;
		this.primary = primary;
		this.secondary = secondary;
		this.modifier = modifier;
		this.tertiary = paddingValuesImpl;
		this.callback = spacedAligned;
		this.content = content;
		this.enabled = enabled;
		this.changed = changed;
		this.changedExtra = changedExtra;
	}
}
