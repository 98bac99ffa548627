/*
 * Repeats one of five composable calls, chosen by kind, each time it is invoked with a composer:
 * an additional criteria scaffold, a favourite suggestion screen, a search details avatar, a
 * survey radio question or an about application screen. The arguments are kept in loosely typed
 * fields whose meaning depends on kind, and invoke casts them back to the types the chosen call
 * needs. The typed constructors fix kind themselves, while the general one takes it from the
 * caller.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria;
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel;
import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestScreenKt;
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAvatarKt;
import ru.dorretro.core.ui.model.SharedBuildConfig;
import ru.dorretro.core.ui.survey.SurveyKt;
import ru.dorretro.core.ui.survey.model.SurveyColors;
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel;
import ru.dorretro.feature.settings.about.AboutApplicationScreenKt;

public final class BookingScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the criteria scaffold, 1 the favourite suggestion, 2 the
     * avatar and 3 the radio question; any other value gives the about screen.
     */
    public final int kind;
    /**
     * The next six fields change meaning per kind; for example, model holds a BookingCriteria for
     * kind 0 but a String for kind 2.
     */
    public final Object model;
    public final Object extra;
    public final Object option;
    public final boolean flag;
    public final Function action;
    public final Object trailing;
    public final int changed;

    /**
     * Used for kinds 2 and 3, which the caller passes in. For kind 2, model must be a String,
     * option a Function0 and action a Function0. For kind 3, model must be a
     * SurveyQuestionUiModel, option a SurveyColors and action a Function2. Otherwise invoke throws
     * ClassCastException.
     */
    public BookingScreenContent(Object model, Integer extra, Object option, boolean flag, Function action, Modifier trailing, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.extra = extra;
        this.option = option;
        this.flag = flag;
        this.action = action;
        this.trailing = trailing;
        this.changed = changed;
    }

    /**
     * Fixes kind 0; the Function1 lands in trailing and the second Function0 in action, which are
     * the slots invoke reads back for the criteria scaffold.
     */
    public BookingScreenContent(boolean flag, BookingCriteria model, List extra, Function0 option, Function1 trailing, Function0 action, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.model = model;
        this.extra = extra;
        this.option = option;
        this.trailing = trailing;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 1; invoke passes the callbacks in the order trailing, extra, option, action,
     * which is not the order the fields are declared.
     */
    public BookingScreenContent(TelemedDoctorUiModel model, boolean flag, Function1 trailing, Function1 extra, Function0 option, Function0 action, int changed) {
        this.kind = 1;
        this.model = model;
        this.flag = flag;
        this.trailing = trailing;
        this.extra = extra;
        this.option = option;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 4, which invoke handles through its default branch.
     */
    public BookingScreenContent(SharedBuildConfig model, boolean flag, Function0 option, Function0 action, Function0 extra, Modifier.Companion trailing, int changed) {
        this.kind = 4;
        this.model = model;
        this.flag = flag;
        this.option = option;
        this.action = action;
        this.extra = extra;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Every branch sets the lowest bit of the stored changed value before
                // updateChangedFlags: with changed 6 the value passed is 7, and with changed 1 it
                // stays 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onSelect = (Function1) this.trailing;
                Function0 onAction = (Function0) this.action;
                AdditionalCriteriaScreenKt.AdditionalCriteriaScaffold(this.flag, (BookingCriteria) this.model, (List) this.extra, (Function0) this.option, onSelect, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onOption = (Function0) this.option;
                Function0 onAction = (Function0) this.action;
                AddFavoriteSuggestScreenKt.AddFavoriteSuggestScreen((TelemedDoctorUiModel) this.model, this.flag, (Function1) this.trailing, (Function1) this.extra, onOption, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Integer kept in extra is passed as it is, so a null from the general
                // constructor reaches the avatar call without a cast error.
                Integer placeholder = (Integer) this.extra;
                Function0 onAction = (Function0) this.action;
                Modifier modifier = (Modifier) this.trailing;
                SearchDetailsAvatarKt.SearchDetailsAvatar((String) this.model, placeholder, (Function0) this.option, this.flag, onAction, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyColors surveyColors = (SurveyColors) this.option;
                Function2 onAnswer = (Function2) this.action;
                Modifier modifier = (Modifier) this.trailing;
                SurveyKt.radioQuestion((SurveyQuestionUiModel) this.model, (Integer) this.extra, surveyColors, this.flag, onAnswer, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onExtra = (Function0) this.extra;
                Modifier.Companion companion = (Modifier.Companion) this.trailing;
                // Any kind outside 0 to 3 ends here, and it needs model to be a SharedBuildConfig
                // and trailing a Modifier.Companion, as the kind 4 constructor stores them.
                AboutApplicationScreenKt.AboutApplicationScreen((SharedBuildConfig) this.model, this.flag, (Function0) this.option, (Function0) this.action, onExtra, companion, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
