/*
 * Supplier whose result depends on kind. With 0 it builds a new data source from the view model's
 * serviceFactory, passing the factory's own state and events; any other value returns the current
 * query from searchQueryState.
 */
package ru.dorretro.feature.appointment.clinic.selectservice;

import kotlin.jvm.functions.Function0;

import ru.evlarex.data.net.service.ServiceFactory;

public final class SelectClinicServiceFactoryProvider implements Function0 {
    public final int kind;
    public final SelectClinicServiceViewModel model;

    public SelectClinicServiceFactoryProvider(SelectClinicServiceViewModel selectClinicServiceViewModel, int i) {
        this.kind = i;
        this.model = selectClinicServiceViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ServiceFactory serviceFactory = this.model.serviceFactory;
                // A fresh data source is created on every invoke; nothing is cached here.
                return serviceFactory.createDataSource(serviceFactory.state, serviceFactory.events);
            default:
                return this.model.searchQueryState.getQuery();
        }
    }
}
