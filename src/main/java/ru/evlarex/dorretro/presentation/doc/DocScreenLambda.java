/*
 * Packs the arguments of one of eight composable calls into a single Function2 so Compose can
 * re-run that call when it recomposes. The int id, fixed at construction, picks the target inside
 * invoke. The constructors store their arguments in the shared untyped fields item, flag,
 * callback, extra and modifier. invoke casts those fields back to the types the chosen composable
 * takes, so a caller must pair each id with values of matching runtime types. The Composer comes
 * in as the first argument of invoke, and each branch ends by returning Unit.
 */
package ru.evlarex.dorretro.presentation.doc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.payments.model.ExtendedBackOfferData;
import ru.evlarex.dorretro.presentation.doc.detail.FileImageScreenKt;
import ru.evlarex.dorretro.presentation.doc.model.DocumentModel;
import ru.evlarex.dorretro.presentation.telemed.chat.open.OpenConversationScreenKt;
import ru.evlarex.dorretro.presentation.telemed.chat.open.model.ConversationOpenWorkTimeUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftCardKt;
import ru.dorretro.core.compose.NpButtonColors;
import ru.dorretro.feature.subscription.extended.backoffer.ExtendedDefaultBackOfferFragmentKt;
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallSectionKt;
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallState;
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenKt;
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel;

/**
 * Shared recomposition lambda for several composables; {@code id} selects which one is re-invoked.
 */
public final class DocScreenLambda implements Function2 {

    /**
     * Picks the branch of invoke. Values 0 to 6 have their own cases, and every other value falls
     * to the symptom-suggestion default, so an unexpected id is not rejected but ends in a cast of
     * item to SymptomatorSuggestUiModel.Existing.
     */
    public final int id;
    /**
     * The first argument of the chosen call, whose runtime type must match the id:
     * DocumentModel.DirectoryModel for 0, DocumentModel.FileModel for 1, String for 2,
     * ChatDraftUiModel for 4, and so on.
     */
    public final Object item;
    /**
     * Passed on unchanged, but its position in the call differs by branch: just before the
     * Composer for 0 and 1, second for 2 to 5, and third for 6 and the default.
     */
    public final boolean flag;
    /**
     * Cast in invoke to Function1 for ids 0, 1, 4 and the default, and to Function0 for 2, 3, 5
     * and 6.
     */
    public final Function callback;
    /**
     * Holds a Function in the first two constructors, NpButtonColors for id 6, and the symptom id
     * String for the default branch.
     */
    public final Object extra;
    public final Modifier modifier;

    /**
     * Accepts any id from the caller and types extra as a Function, which matches the Function0 or
     * Function1 casts that ids 0 to 5 make.
     */
    public DocScreenLambda(Object item, boolean flag, Function callback, Function extra, Modifier modifier, int changed, int id) {
        this.id = id;
        this.item = item;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * With id 0 the DocumentModel must be a DirectoryModel, and with id 1 a FileModel, or the cast
     * in invoke throws ClassCastException.
     */
    public DocScreenLambda(DocumentModel documentModel, Function1 callback, Function1 extra, Modifier modifier, boolean flag, int changed, int id) {
        this.id = id;
        this.item = documentModel;
        this.callback = callback;
        this.extra = extra;
        this.modifier = modifier;
        this.flag = flag;
    }

    /**
     * Fixes id at 6 and stores the button colors in extra, where the id 6 branch casts them back
     * to NpButtonColors.
     */
    public DocScreenLambda(SubscriptionPayWallState paywallState, Function0 callback, boolean flag, NpButtonColors buttonColors, Modifier modifier, int changed) {
        this.id = 6;
        this.item = paywallState;
        this.callback = callback;
        this.flag = flag;
        this.extra = buttonColors;
        this.modifier = modifier;
    }

    /**
     * Fixes id at 7, which invoke handles in its default branch. The symptom id goes into extra
     * and the click handler into callback.
     */
    public DocScreenLambda(SymptomatorSuggestUiModel.Existing existing, String symptomId, boolean flag, Function1 onItemClicked, Modifier modifier, int changed) {
        this.id = 7;
        this.item = existing;
        this.extra = symptomId;
        this.flag = flag;
        this.callback = onItemClicked;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is never read, and each branch builds its own changed mask
        // instead of using it.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                // In Compose, bit 0 of the changed mask forces the called composable to run
                // instead of being skipped. Passing 1 sets only that bit.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                boolean flag = this.flag;
                DocumentListKt.DirectoryItem((DocumentModel.DirectoryModel) this.item, (Function1) this.callback, (Function1) this.extra, modifier, flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                boolean flag = this.flag;
                DocumentListKt.FileItem((DocumentModel.FileModel) this.item, (Function1) this.callback, (Function1) this.extra, modifier, flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.extra;
                Modifier modifier = this.modifier;
                FileImageScreenKt.FileImageContent((String) this.item, this.flag, (Function0) this.callback, function0, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.extra;
                Modifier modifier = this.modifier;
                OpenConversationScreenKt.OpenConversationContent((ConversationOpenWorkTimeUiModel) this.item, this.flag, (Function0) this.callback, function0, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatDraftUiModel chatDraftUiModel = (ChatDraftUiModel) this.item;
                Function1 function1 = (Function1) this.extra;
                Modifier modifier = this.modifier;
                DraftCardKt.DraftCard(chatDraftUiModel, this.flag, (Function1) this.callback, function1, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.extra;
                Modifier modifier = this.modifier;
                ExtendedDefaultBackOfferFragmentKt.ExtendedDefaultBackOfferContent((ExtendedBackOfferData.Default) this.item, this.flag, (Function0) this.callback, function0, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                // The mask here is 24577, not the 1 used by every other branch. Its extra bits are
                // part of the changed state handed to BuyTariffButton, so it cannot be swapped for
                // the others.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                NpButtonColors npButtonColors = (NpButtonColors) this.extra;
                Modifier modifier = this.modifier;
                SubscriptionPayWallSectionKt.BuyTariffButton((SubscriptionPayWallState) this.item, (Function0) this.callback, this.flag, npButtonColors, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for id 7 and for any id that has no case of its own.
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function1 = (Function1) this.callback;
                Modifier modifier = this.modifier;
                SymptomatorSearchScreenKt.SearchSymptomSuggestItem((SymptomatorSuggestUiModel.Existing) this.item, (String) this.extra, this.flag, function1, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
