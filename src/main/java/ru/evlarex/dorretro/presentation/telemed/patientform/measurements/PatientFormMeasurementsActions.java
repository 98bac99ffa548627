/*
 * Callback for the measurements step of the patient form, with the kind fixed at construction
 * choosing what invoke does. Kinds 0 and 1 take an Integer, switch the view model's loading flag
 * off and navigate onward: kind 0 to the symptomator built from the view model's input, and kind 1
 * to a chat started from a draft. Kind 2 writes its String argument into the secondary value
 * field, and every other kind writes it into the primary one.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.analytics.models.StartFlow;
import ru.evlarex.domain.telemed.model.NavigatorCategoryData;
import ru.evlarex.domain.telemed.model.SymptomatorType;
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction;
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput;
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput;
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource;

public final class PatientFormMeasurementsActions implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls to the primary-value
     * branch.
     */
    public final int kind;
    public final PatientFormMeasurementsViewModel viewModel;

    public PatientFormMeasurementsActions(PatientFormMeasurementsViewModel viewmodel, int i) {
        this.kind = i;
        this.viewModel = viewmodel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs a non-null Integer argument, or the cast or unboxing throws; the
                // number becomes the first argument of SymptomatorSource.Telemed, beside the
                // navigator category id.
                int intValue = ((Integer) obj).intValue();
                PatientFormMeasurementsViewModel patientFormMeasurementsViewModel2 = this.viewModel;
                patientFormMeasurementsViewModel2.state.setLoading(false);
                PatientFormMeasurementsInput input = patientFormMeasurementsViewModel2.input;
                NavigatorCategoryData navigatorCategoryData = input.navigatorCategory;
                Integer patientId = input.patient.id;
                StartFlow analyticFlow = StartFlow.NONE;
                TelemedNavigatorAction telemedNavigatorAction = navigatorCategoryData.action;
                SymptomatorType.Companion.getClass();
                // The symptomator type is derived from the category's action. An action with no
                // type throws IllegalStateException after loading has already been switched off
                // and before any navigation happens.
                SymptomatorType determine = SymptomatorType.Companion.determine(telemedNavigatorAction);
                if (determine == null) {
                    throw new IllegalStateException(("Symptomator can't be opened with navigation.action=" + navigatorCategoryData.action).toString());
                }
                // The second argument is null here, while the personal-info step passes its
                // current input value in the same position.
                patientFormMeasurementsViewModel2.navigate(new PatientFormMeasurementsUiEvent.Symptomator(new SymptomatorMainInput(patientId, null, analyticFlow, determine, new SymptomatorSource.Telemed(intValue, Integer.valueOf(navigatorCategoryData.id)), null, null, 96)));
                return Unit.INSTANCE;
            }
            case 1: {
                PatientFormMeasurementsViewModel patientFormMeasurementsViewModel = this.viewModel;
                patientFormMeasurementsViewModel.state.setLoading(false);
                patientFormMeasurementsViewModel.navigate(new PatientFormMeasurementsUiEvent.Chat(new TelemedChatInput.NewChat.FromDraft((int) ((Integer) obj).intValue())));
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) obj;
                // A null text is stored as an empty string, so the field never receives null.
                this.viewModel.state.secondaryValueInput.setText(text == null ? "" : text);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) obj;
                this.viewModel.state.primaryValueInput.setText(text == null ? "" : text);
                return Unit.INSTANCE;
            }
        }
    }
}
