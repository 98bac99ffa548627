/*
 * Routes clicks from a clinic prices list row to the holder's listener, passing the row's service.
 * Type 0 reports a plain service click. Type 1 calls onServiceButtonClick with false, and any
 * other type calls it with true.
 */
package ru.evlarex.dorretro.presentation.clinic.prices;

import android.view.View;

import ru.evlarex.domain.services.model.Service;

public final class ClinicPricesServiceClickListener implements View.OnClickListener {
    /**
     * The listener is read from the holder when the click happens, not at construction.
     */
    public final int type;
    public final ClinicPricesAdapter.ClinicPricesViewHolder holder;
    public final Service service;

    public ClinicPricesServiceClickListener(ClinicPricesAdapter.ClinicPricesViewHolder holder, Service service, int type) {
        this.type = type;
        this.holder = holder;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.holder.listener.onServiceClick(this.service);
                return;
            case 1:
                {
                    ClinicPricesAdapter.ClinicPricesViewHolder holder = this.holder;
                    Service service = this.service;
                    holder.listener.onServiceButtonClick(service, false);
                    return;
                }
            default:
                {
                    ClinicPricesAdapter.ClinicPricesViewHolder holder = this.holder;
                    Service service = this.service;
                    holder.listener.onServiceButtonClick(service, true);
                    return;
                }
        }
    }
}
