/*
 * Packs the arguments of one composable call into a single Function2 so the call can be invoked
 * later with a Composer. Six constructors each fix kind and park their arguments in the shared
 * fields in their own order. invoke switches on kind, casts the fields back to the types the
 * target expects, and calls AttachDocumentContent, DocumentList, PatientItem,
 * ConversationHistoryCard or SwipeToRevealAndDismiss; kind 5 calls PatientsRow. Field names
 * describe their content for at most one kind, so any change to a constructor's assignments must
 * be matched in its case.
 */
package ru.evlarex.dorretro.presentation.appointment.attach;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.evlarex.dorretro.presentation.doc.DocumentListKt;
import ru.evlarex.dorretro.presentation.patients.PatientsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryCardKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusAllTutorialsState;
import ru.dorretro.core.ui.compose.component.RevealAndDismissState;
import ru.dorretro.core.ui.compose.component.SwipeToRevealAndDismissKtKt;
import ru.dorretro.core.ui.model.PatientUiModel;
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.PatientsRowKt;

public final class AttachComposableLambda implements Function2 {
    public final boolean enabled;
    /**
     * label holds the Vertical alignment for kind 5, the conversation model for kind 3, a lambda
     * for kinds 0 and 2, a String for kind 1 and a ComposableLambdaImpl for kind 4.
     */
    public final Object label;
    public final Modifier modifier;
    public final Object onBack;
    public final Object onClick;
    public final Object padding;
    public final Object state;
    public final Object content;
    /**
     * changed is the caller's changed mask for every kind except 2, where it carries PatientItem's
     * plain int argument.
     */
    public final int changed;
    /**
     * flags reaches the target unchanged as its last int, except in kind 2, where it holds the
     * changed mask instead.
     */
    public final int flags;
    // Selects which composable this instance calls.
    public final int kind;

    /**
     * The first argument is cast to Composer in every branch, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the constructors set kind, to values 0 through 5, so the code after the switch runs
        // only for kind 5.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                // The stored mask has its low bit (value 1) ORed in and goes through
                // updateChangedFlags before reaching the composable; for example, a stored changed
                // of 6 becomes 7 before that call.
                int n22 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                int n3 = this.flags;
                // The six Function0 arguments come back out in the same order the constructor
                // received them.
                AttachDocumentBottomSheetKt.AttachDocumentContent(this.enabled, (Function0)this.onBack, (Function0)this.onClick, (Function0)this.state, (Function0)this.content, (Function0)this.label, (Function0)this.padding, modifier, composer, n22, n3);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                int n22 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String string = (String)this.state;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.content;
                boolean bl = this.enabled;
                int n3 = this.flags;
                // Fields are read back in the constructor's parameter order, so state and label
                // here are the two Strings.
                DocumentListKt.DocumentList(string, composableLambdaImpl, (Function0)this.onBack, this.modifier, (String)this.label, (Function0)this.onClick, (PaddingValuesImpl)this.padding, bl, composer, n22, n3);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                // Kind 2 takes its mask from flags, not changed. Its constructor put the
                // composable's int argument n2 in changed and the single mask n3 in flags, and
                // PatientItem gets no trailing int.
                int n22 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 function0 = (Function0)this.onClick;
                Modifier modifier = this.modifier;
                PatientsScreenKt.PatientItem((PatientUiModel)this.state, this.changed, (CoroutineScope)this.content, this.enabled, (Function1)this.label, (Function0)this.onBack, (Function1)this.padding, function0, modifier, composer, n22);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)object;
                int n22 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean bl = this.enabled;
                int n3 = this.flags;
                // The PlusAllTutorialsState arrives through padding and the conversation model
                // through label, matching the kind 3 constructor.
                ConversationHistoryCardKt.ConversationHistoryCard((ConversationUiModel)this.label, (Function0)this.onBack, (Function0)this.onClick, (Function0)this.state, (Function0)this.content, this.modifier, (PlusAllTutorialsState)this.padding, bl, composer, n22, n3);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)object;
                int n22 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.label;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl)this.padding;
                int n3 = this.flags;
                // onBack carries the RevealAndDismissState and onClick the Set; the two
                // ComposableLambdaImpl slots, label and padding, keep their constructor order.
                SwipeToRevealAndDismissKtKt.SwipeToRevealAndDismiss((RevealAndDismissState)this.onBack, this.modifier, (Set)this.onClick, this.enabled, (Function1)this.state, (Function1)this.content, composableLambdaImpl, composableLambdaImpl2, composer, n22, n3);
                return Unit.INSTANCE;
            }
        }
        // Reached only for kind 5, which renders PatientsRow from the list, lazy-list state,
        // padding, arrangement and alignment stored by the first constructor.
        Composer composer = (Composer)object;
        int n22 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.padding;
        int n3 = this.flags;
        PatientsRowKt.PatientsRow((List)this.onBack, this.modifier, (LazyListState)this.onClick, (PaddingValuesImpl)this.state, (Arrangement.SpacedAligned)this.content, (BiasAlignment.Vertical)this.label, this.enabled, composableLambdaImpl, composer, n22, n3);
        return Unit.INSTANCE;
    }

    public AttachComposableLambda(List list, Modifier modifier, LazyListState lazyListState, PaddingValuesImpl paddingValuesImpl, Arrangement.SpacedAligned spacedAligned, BiasAlignment.Vertical vertical, boolean bl, ComposableLambdaImpl composableLambdaImpl, int n2, int n3) {
        // Each constructor fixes kind once, so a given instance always calls the same composable.
        this.kind = 5;
        this.onBack = list;
        this.modifier = modifier;
        this.onClick = lazyListState;
        this.state = paddingValuesImpl;
        this.content = spacedAligned;
        this.label = vertical;
        this.enabled = bl;
        this.padding = composableLambdaImpl;
        this.changed = n2;
        this.flags = n3;
    }

    /**
     * The assignments here mirror case 3: label receives the model and padding the tutorial state.
     */
    public AttachComposableLambda(ConversationUiModel conversationUiModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier modifier, PlusAllTutorialsState plusAllTutorialsState, boolean bl, int n2, int n3) {
        this.kind = 3;
        this.label = conversationUiModel;
        this.onBack = function0;
        this.onClick = function02;
        this.state = function03;
        this.content = function04;
        this.modifier = modifier;
        this.padding = plusAllTutorialsState;
        this.enabled = bl;
        this.changed = n2;
        this.flags = n3;
    }

    public AttachComposableLambda(boolean bl, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Modifier modifier, int n2, int n3) {
        this.kind = 0;
        this.enabled = bl;
        this.onBack = function0;
        this.onClick = function02;
        this.state = function03;
        this.content = function04;
        this.label = function05;
        this.padding = function06;
        this.modifier = modifier;
        this.changed = n2;
        this.flags = n3;
    }

    public AttachComposableLambda(String string, ComposableLambdaImpl composableLambdaImpl, Function0 function0, Modifier modifier, String string2, Function0 function02, PaddingValuesImpl paddingValuesImpl, boolean bl, int n2, int n3) {
        this.kind = 1;
        this.state = string;
        this.content = composableLambdaImpl;
        this.onBack = function0;
        this.modifier = modifier;
        this.label = string2;
        this.onClick = function02;
        this.padding = paddingValuesImpl;
        this.enabled = bl;
        this.changed = n2;
        this.flags = n3;
    }

    /**
     * Unlike the others, this constructor takes a single mask, n3, after the modifier; n2 is a
     * value for PatientItem, not a mask.
     */
    public AttachComposableLambda(PatientUiModel patientUiModel, int n2, CoroutineScope coroutineScope, boolean bl, Function1 function1, Function0 function0, Function1 function12, Function0 function02, Modifier modifier, int n3) {
        this.kind = 2;
        this.state = patientUiModel;
        this.changed = n2;
        this.content = coroutineScope;
        this.enabled = bl;
        this.label = function1;
        this.onBack = function0;
        this.padding = function12;
        this.onClick = function02;
        this.modifier = modifier;
        this.flags = n3;
    }

    public AttachComposableLambda(RevealAndDismissState revealAndDismissState, Modifier modifier, Set set, boolean bl, Function1 function1, Function1 function12, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int n2, int n3) {
        this.kind = 4;
        this.onBack = revealAndDismissState;
        this.modifier = modifier;
        this.onClick = set;
        this.enabled = bl;
        this.state = function1;
        this.content = function12;
        this.label = composableLambdaImpl;
        this.padding = composableLambdaImpl2;
        this.changed = n2;
        this.flags = n3;
    }
}
