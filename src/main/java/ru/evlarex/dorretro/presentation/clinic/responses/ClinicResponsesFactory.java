/*
 * Lazily creates the parts of the clinic responses fragment, chosen by type: a rating change
 * listener, a responses adapter aimed at clinics, a state adapter using the fragment's rating star
 * listener, a ConcatAdapter joining those two adapters, the clinic id from the arguments, and Koin
 * parameters carrying that id. Later cases read values the fragment holds (stateAdapter,
 * responsesAdapter, clinicId, ratingStarListener), so those values must be obtainable when the
 * case runs.
 */
package ru.evlarex.dorretro.presentation.clinic.responses;

import app.feedback.rate.RatingChangeListener;

import android.os.Bundle;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.response.list.ResponsesAdapter;
import ru.evlarex.dorretro.presentation.response.list.ResponsesStateAdapter;
import ru.dorretro.core.ui.extensions.BundleExtentionsKt;
import ru.dorretro.core.ui.view.RatingStarView;

public final class ClinicResponsesFactory implements Function0 {
    public final int type;
    public final ClinicResponsesFragment fragment;

    public ClinicResponsesFactory(ClinicResponsesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ClinicResponsesFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // Type 0 builds a RatingChangeListener with 1 and the fragment.
                return new RatingChangeListener(1, fragment);
            case 1:
                {
                    ResponsesAdapter.ResponseTo to = ResponsesAdapter.ResponseTo.CLINIC;
                    ClinicResponsesFragment owner = this.fragment;
                    // The fragment fills three of the adapter's owner and callback slots, and the
                    // last argument is false.
                    return new ResponsesAdapter(owner, to, owner, owner, false);
                }
            case 2:
                {
                    ClinicResponsesFragment owner = this.fragment;
                    RatingStarView.RatingStarListener value = (RatingStarView.RatingStarListener) owner.ratingStarListener.getValue();
                    // The rating star listener comes from the fragment's lazy value and is cast
                    // before being passed on.
                    return new ResponsesStateAdapter(false, false, owner, value, false);
                }
            case 3:
                {
                    // The state adapter is listed first, so ConcatAdapter shows its rows above the
                    // responses.
                    RecyclerView.Adapter[] adapters = {(ResponsesStateAdapter) fragment.stateAdapter.getValue(),
                            (ResponsesAdapter) fragment.responsesAdapter.getValue()};
                    return new ConcatAdapter(adapters);
                }
            case 4:
                {
                    // Clinic id from the fragment arguments
                    Bundle arguments = fragment.v;
                    // With no arguments bundle, the id is null rather than a default number.
                    return arguments != null ? BundleExtentionsKt.getIntOrNull(arguments, "KEY_CLINIC_ID") : null;
                }
            default:
                // The boxed Integer cast lets a null clinic id pass straight into the parameters.
                return ParametersHolderKt.parametersOf((Integer) fragment.clinicId.getValue());
        }
    }
}
