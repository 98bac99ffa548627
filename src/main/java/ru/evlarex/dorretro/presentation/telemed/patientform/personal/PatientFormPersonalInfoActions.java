/*
 * Callback for the personal-info step of the patient form, holding the view model and a navigator
 * category and taking an Integer on every invoke. Kind 0 builds a symptomator-profile flow from
 * the create-profile use case. It wraps that flow in start, per-item, error and completion
 * handlers, each a GetSymptomatorData closure on the view model, and hands the result with the
 * view-model scope to FlowKt.C. Any other kind switches loading off and navigates straight to the
 * symptomator with the patient id and the view model's current input value.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt_EmittersOnCompletionInlinedUnsafeFlowClosure;
import kotlinx.coroutines.flow.FlowKt_EmittersOnStartInlinedUnsafeFlowClosure;
import kotlinx.coroutines.flow.FlowKt_ErrorsCatchInlinedUnsafeFlowClosure;
import kotlinx.coroutines.flow.FlowKt_TransformOnEachInlinedUnsafeTransformClosure;

import ru.evlarex.domain.analytics.models.StartFlow;
import ru.evlarex.domain.common.FlowExtensionKt;
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload;
import ru.evlarex.domain.telemed.model.NavigatorCategoryData;
import ru.evlarex.domain.telemed.model.SymptomatorClientType;
import ru.evlarex.domain.telemed.model.SymptomatorType;
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction;
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput;
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource;

public final class PatientFormPersonalInfoActions implements Function1 {
    public final int kind;
    public final PatientFormPersonalInfoViewModel viewModel;
    public final NavigatorCategoryData navigatorData;

    public PatientFormPersonalInfoActions(PatientFormPersonalInfoViewModel patientformpersonalinfoviewmodel, NavigatorCategoryData navigatorcategorydata, int i) {
        this.kind = i;
        this.viewModel = patientformpersonalinfoviewmodel;
        this.navigatorData = navigatorcategorydata;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed before the switch, so every kind requires a non-null Integer.
        // Kind 0 hands the number to the per-item handler, and the default branch uses it as the
        // first argument of SymptomatorSource.Telemed.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0: {
                PatientFormPersonalInfoViewModel patientFormPersonalInfoViewModel = this.viewModel;
                NavigatorCategoryData navigatorData = this.navigatorData;
                // The payload pairs the view model's patient id with the category id, fixes the
                // client type to APP_SUBSCRIPTION, and passes the category's hidden symptom
                // through CollectionsKt.Q.
                CreateSymptomatorProfilePayload payload = new CreateSymptomatorProfilePayload(patientFormPersonalInfoViewModel.patientId, navigatorData.id, SymptomatorClientType.APP_SUBSCRIPTION, CollectionsKt.Q(navigatorData.hiddenSymptom));
                Flow profileFlow = patientFormPersonalInfoViewModel.createSymptomatorProfileUseCase.invoke(payload);
                PatientFormPersonalInfoViewModelGetSymptomatorDataClosure onStartAction = new PatientFormPersonalInfoViewModelGetSymptomatorDataClosure(patientFormPersonalInfoViewModel, null);
                // The on-start stage wraps the use-case flow directly, and mapResultOrThrow is
                // applied outside it, so the per-item stage below receives mapResultOrThrow's
                // output.
                Flow resultFlow = FlowExtensionKt.mapResultOrThrow(new FlowKt_EmittersOnStartInlinedUnsafeFlowClosure(onStartAction, profileFlow));
                PatientFormPersonalInfoViewModelGetSymptomatorDataClosure2 onEachAction = new PatientFormPersonalInfoViewModelGetSymptomatorDataClosure2(patientFormPersonalInfoViewModel, navigatorData, intValue, null);
                FlowKt_TransformOnEachInlinedUnsafeTransformClosure eachFlow = new FlowKt_TransformOnEachInlinedUnsafeTransformClosure(onEachAction, resultFlow);
                PatientFormPersonalInfoViewModelGetSymptomatorDataClosure3 catchAction = new PatientFormPersonalInfoViewModelGetSymptomatorDataClosure3(patientFormPersonalInfoViewModel, null);
                // The nesting order matters: the catch stage wraps the per-item stage, so
                // exceptions thrown there or further upstream reach the third closure, and the
                // completion stage sits outermost.
                FlowKt_ErrorsCatchInlinedUnsafeFlowClosure catchingFlow = new FlowKt_ErrorsCatchInlinedUnsafeFlowClosure(eachFlow, catchAction);
                PatientFormPersonalInfoViewModelGetSymptomatorDataClosure4 completionAction = new PatientFormPersonalInfoViewModelGetSymptomatorDataClosure4(patientFormPersonalInfoViewModel, null);
                // Flows are cold, so building the chain above runs none of the handlers by itself.
                FlowKt.C(new FlowKt_EmittersOnCompletionInlinedUnsafeFlowClosure(catchingFlow, completionAction), ViewModelKt.getViewModelScope(patientFormPersonalInfoViewModel));
                return Unit.INSTANCE;
            }
            default: {
                PatientFormPersonalInfoViewModel patientFormPersonalInfoViewModel2 = this.viewModel;
                // Loading is cleared before the symptomator type is checked, so a failed check
                // below still leaves the form out of the loading state.
                patientFormPersonalInfoViewModel2.state.setLoading(false);
                Integer patientId = patientFormPersonalInfoViewModel2.patientId;
                // This current input value is forwarded as the second argument of the symptomator
                // input, where the measurements step passes null.
                Boolean inputValue = patientFormPersonalInfoViewModel2.input.currentValue();
                StartFlow analyticFlow = StartFlow.NONE;
                NavigatorCategoryData navigatorCategoryData = this.navigatorData;
                TelemedNavigatorAction telemedNavigatorAction = navigatorCategoryData.action;
                SymptomatorType.Companion.getClass();
                SymptomatorType determine = SymptomatorType.Companion.determine(telemedNavigatorAction);
                // A category action with no symptomator type throws IllegalStateException naming
                // the action, so navigation never happens for it.
                if (determine == null) {
                    throw new IllegalStateException(("Symptomator can't be opened with navigation.action=" + navigatorCategoryData.action).toString());
                }
                patientFormPersonalInfoViewModel2.navigate(new PatientFormPersonalInfoRoute.Symptomator(new SymptomatorMainInput(patientId, inputValue, analyticFlow, determine, new SymptomatorSource.Telemed(intValue, Integer.valueOf(navigatorCategoryData.id)), null, null, 96)));
                return Unit.INSTANCE;
            }
        }
    }
}
