/*
 * Builds the clinics TotalModel from the stored items, the page's total, the prices chart and a
 * fixed true flag.
 */
package ru.evlarex.data.net.clinics;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.SourceType;
import ru.evlarex.domain.filters.model.PricesChart;
import ru.evlarex.domain.search.model.TotalModel;

public final class ClinicsTotalFactory implements Function0 {
    public final List items;
    public final ClinicsDataSourceImpl.PageContext pageContext;
    public final PricesChart pricesChart;

    public ClinicsTotalFactory(List items, ClinicsDataSourceImpl.PageContext pageContext, PricesChart pricesChart) {
        this.items = items;
        this.pageContext = pageContext;
        this.pricesChart = pricesChart;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The total is read when invoke runs, not at construction, so it reflects the page context
        // at that moment.
        Integer num = this.pageContext.getTotal();
        return new TotalModel(this.items, num, true, this.pricesChart, SourceType.CLINICS);
    }
}
