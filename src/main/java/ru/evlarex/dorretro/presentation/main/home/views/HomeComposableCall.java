/*
 * Replays a call to one of five composables with the exact arguments captured by its constructor.
 * Each constructor fixes mode and stores its arguments in shared slots (firstArg, secondArg,
 * thirdArg, lambdaArg, action and the two flags). What each slot holds depends on the mode. invoke
 * casts the slots back and passes them in the target composable's parameter order. The changed
 * flags get bit 0 set through updateChangedFlags, while defaults is forwarded as captured. All
 * fields are final, so one instance replays the same call every time it is invoked.
 */
package ru.evlarex.dorretro.presentation.main.home.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.common.model.CityResult;
import ru.evlarex.dorretro.presentation.telemed.chat.open.OpenConversationScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryCardKt;
import ru.dorretro.core.ui.compose.component.ProminentDisclosureDialogKt;
import ru.dorretro.core.ui.compose.component.TextOptionKt;
import ru.dorretro.core.ui.model.UiState;

public final class HomeComposableCall implements Function2 {
    /**
     * Set only by the constructors: 0 search content, 1 open conversation bottom sheet, 2
     * conversation history item, 3 disclosure dialog, 4 text option.
     */
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * The only slot that holds a Function0 in every mode.
     */
    public final Function0 action;
    public final Object thirdArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed as kotlin.Function because its contents vary by mode. It holds a ComposableLambdaImpl
     * in mode 2, a Function0 in modes 0, 1 and 3, and a Function2 in mode 4.
     */
    public final Function lambdaArg;
    /**
     * Compose changed flags from the original call. Each invoke passes them with bit 0 set, so
     * stored flags 4 become 5.
     */
    public final int changed;
    /**
     * Forwarded untouched to the composable on every branch, unlike changed.
     */
    public final int defaults;

    /**
     * Mode 2 layout: painter and text go to firstArg and secondArg, the modifier to thirdArg, and
     * the composable content to lambdaArg.
     */
    public HomeComposableCall(Painter painter, String text, Function0 action, Modifier modifier, boolean firstFlag,
            boolean secondFlag, ComposableLambdaImpl content, int changed, int defaults) {
        this.mode = 2;
        this.firstArg = painter;
        this.secondArg = text;
        this.action = action;
        this.thirdArg = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.lambdaArg = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case reads the slots back in the order its constructor wrote them. Changing a
        // constructor's slot assignment requires the matching case to change too, or a cast fails
        // at invoke.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = (Modifier) this.thirdArg;
                int defaults = this.defaults;
                // Mode 0 passes secondArg as the Function2 content and lambdaArg as the trailing
                // Function0, which reproduces the city constructor's argument order.
                SearchViewKt.SearchContent((CityResult) firstArg, firstFlag, this.secondFlag, (Function2) secondArg,
                        action, (Function0) this.lambdaArg, modifier, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = (Modifier) this.thirdArg;
                int defaults = this.defaults;
                // The constructor stored the third action in secondArg and the second in
                // lambdaArg. Passing lambdaArg before secondArg therefore restores the original
                // order: action, secondAction, thirdAction.
                OpenConversationScreenKt.OpenConversationBottomSheet((UiState) firstArg, firstFlag, this.secondFlag,
                        action, (Function0) this.lambdaArg, (Function0) secondArg, modifier, composer, updatedFlags,
                        defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.lambdaArg;
                int defaults = this.defaults;
                // The content lambda is passed after the two flags, as the conversation history
                // constructor received it.
                ConversationHistoryCardKt.ConversationHistoryItem((Painter) firstArg, (String) secondArg, action,
                        (Modifier) this.thirdArg, firstFlag, this.secondFlag, content, composer, updatedFlags,
                        defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String thirdText = (String) this.thirdArg;
                int defaults = this.defaults;
                // In mode 3, thirdArg holds a String rather than a Modifier, and firstFlag leads
                // the argument list.
                ProminentDisclosureDialogKt.ProminentDisclosureDialog(firstFlag, (String) firstArg, action,
                        (Function0) this.lambdaArg, this.secondFlag, (String) secondArg, thirdText, composer,
                        updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            // Every constructor fixes mode to a value from 0 to 4, so only the text-option
            // constructor, with mode 4, reaches this branch.
            default: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                boolean secondFlag = this.secondFlag;
                int defaults = this.defaults;
                TextOptionKt.TextOption((String) firstArg, action, (Modifier) this.thirdArg, (Function2) secondArg,
                        (Function2) this.lambdaArg, firstFlag, secondFlag, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 4 layout: the two composable slots go to secondArg and lambdaArg, in that order, and
     * both are passed right after the modifier.
     */
    public HomeComposableCall(String text, Function0 action, Modifier modifier, Function2 firstContent,
            Function2 secondContent, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.mode = 4;
        this.firstArg = text;
        this.action = action;
        this.thirdArg = modifier;
        this.secondArg = firstContent;
        this.lambdaArg = secondContent;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 0 layout: the city goes to firstArg and the modifier to thirdArg. The content and
     * second action take secondArg and lambdaArg.
     */
    public HomeComposableCall(CityResult city, boolean firstFlag, boolean secondFlag, Function2 content,
            Function0 action, Function0 secondAction, Modifier modifier, int changed, int defaults) {
        this.mode = 0;
        this.firstArg = city;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondArg = content;
        this.action = action;
        this.lambdaArg = secondAction;
        this.thirdArg = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 1 layout: thirdAction goes to secondArg, which invoke passes last among the three
     * actions.
     */
    public HomeComposableCall(UiState uiState, boolean firstFlag, boolean secondFlag, Function0 action,
            Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed, int defaults) {
        this.mode = 1;
        this.firstArg = uiState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.lambdaArg = secondAction;
        this.secondArg = thirdAction;
        this.thirdArg = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 3 layout: the three strings go to firstArg, secondArg and thirdArg. No Modifier is
     * stored for this mode.
     */
    public HomeComposableCall(boolean firstFlag, String firstText, Function0 action, Function0 secondAction,
            boolean secondFlag, String secondText, String thirdText, int changed, int defaults) {
        this.mode = 3;
        this.firstFlag = firstFlag;
        this.firstArg = firstText;
        this.action = action;
        this.lambdaArg = secondAction;
        this.secondFlag = secondFlag;
        this.secondArg = secondText;
        this.thirdArg = thirdText;
        this.changed = changed;
        this.defaults = defaults;
    }
}
