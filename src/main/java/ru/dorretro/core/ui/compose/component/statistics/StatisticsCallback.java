/*
 * A single callback type whose behaviour, and the type its payload must have, is chosen by a kind
 * number. Kind 0 turns a collection of conversation patients into a list of short display labels.
 * Kind 1 asks a subscription statistics state to show the consultations info. Any other kind runs
 * an optional nested action. The payload is cast only inside invoke, so a payload of the wrong
 * type for its kind fails only when the callback runs.
 */
package ru.dorretro.core.ui.compose.component.statistics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ru.dorretro.core.ui.model.ConversationPatientUiModel;
import ru.dorretro.core.ui.model.StatisticsInfoInput;
import ru.dorretro.core.ui.model.UiText;
import ru.evlarex.dorretro.R;

public final class StatisticsCallback implements Function0 {

    /**
     * 0, 1 or any other value; it decides both the branch taken and how payload is cast.
     */
    public final int kind;
    public final Object payload;

    public StatisticsCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable<ConversationPatientUiModel> iterable = (Iterable<ConversationPatientUiModel>) this.payload;
                // Uses the collection's size as the initial capacity when it is a Collection,
                // otherwise 10; this only sizes the list and does not limit it.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ConversationPatientUiModel conversationPatientUiModel : iterable) {
                    // string resource used as the label of the main patient
                    UiText patientShortNameUiText = conversationPatientUiModel.isMainPatient()
                            ? new UiText.StringResource(R.string.statistics_main_patient_short)
                            : new UiText.Text(StringsKt.isBlank(conversationPatientUiModel.getFirstName())
                                    ? conversationPatientUiModel.getName()
                                    : conversationPatientUiModel.getFirstName());
                    // Example: a non-main patient whose first name is blank is labelled with the
                    // full name, while one with a first name gets just the first name.
                    arrayList.add(patientShortNameUiText);
                }
                return arrayList;
            case 1:
                ((SubscriptionStatisticsState) this.payload)
                        .onInfoClick(StatisticsInfoInput.Consultations.INSTANCE);
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.payload;
                // A null payload is allowed for this kind and makes the callback do nothing.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
