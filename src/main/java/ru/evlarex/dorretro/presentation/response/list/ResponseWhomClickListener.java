/*
 * Routes clicks on response recipients to listeners held by view holders. Variants 0 to 2 pass the
 * id of a clinic, doctor or user-clinic ResponseWhom to the whom adapter's listener, and any other
 * variant passes an Integer to the responses adapter's user-click listener. holder and item must
 * match the variant's types, or the casts throw ClassCastException.
 */
package ru.evlarex.dorretro.presentation.response.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.evlarex.dorretro.presentation.response.list.model.ResponseWhom;

public final class ResponseWhomClickListener implements View.OnClickListener {

    public final int variant;

    public final RecyclerView.ViewHolder holder;

    // A ResponseWhom for the first three variants, an Integer for the last
    public final Object item;

    public ResponseWhomClickListener(RecyclerView.ViewHolder holder, Object item, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                ResponseWhomAdapter.OnWhomResponseLeftClickListener listener = ((ResponseWhomAdapter.ResponseWhomClinicViewHolder) holder).listener;
                // A null listener turns the click into a no-op instead of an exception; the same
                // check guards every branch.
                if (listener != null) {
                    listener.onClinicClick(((ResponseWhom.Clinic) (ResponseWhom) item).id);
                }
                return;
            }
            case 1: {
                ResponseWhomAdapter.OnWhomResponseLeftClickListener listener = ((ResponseWhomAdapter.ResponseWhomDoctorViewHolder) holder).listener;
                if (listener != null) {
                    listener.onDoctorClick(((ResponseWhom.Doctor) (ResponseWhom) item).id);
                }
                return;
            }
            case 2: {
                // User-clinic items report through onClinicClick, the same callback as variant 0,
                // so both clinic kinds arrive through one method.
                ResponseWhomAdapter.OnWhomResponseLeftClickListener listener = ((ResponseWhomAdapter.ResponseWhomUserClinicViewHolder) holder).listener;
                if (listener != null) {
                    listener.onClinicClick(((ResponseWhom.UserClinic) (ResponseWhom) item).id);
                }
                return;
            }
            default: {
                ResponsesAdapter.OnResponseUserClicksListener userClicksListener = ((ResponsesAdapter.ResponseViewHolder) holder).userClicksListener;
                if (userClicksListener != null) {
                    userClicksListener.onUserClick((Integer) item);
                }
                return;
            }
        }
    }
}
