/*
 * Builds one doctors search list model on demand, with kind choosing the model type. The model is
 * built from the single untyped dataSource. The caller must pair each kind with the matching
 * dataSource type. Kind 4 works out a title flag from the search filters; the other kinds wrap
 * their source as it is.
 */
package ru.evlarex.data.net.doctors;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData;
import ru.evlarex.domain.common.model.SourceType;
import ru.evlarex.domain.doctors.model.GetDoctorsParams;
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock;
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo;
import ru.evlarex.domain.search.model.AllFilters;
import ru.evlarex.domain.search.model.CustomDatesFilter;
import ru.evlarex.domain.search.model.DisclaimerModel;
import ru.evlarex.domain.search.model.FarDistantPromoModel;
import ru.evlarex.domain.search.model.FiveHundredBannerModel;
import ru.evlarex.domain.search.model.SearchSpecialitiesPromoBlockModel;
import ru.evlarex.domain.search.model.SubscriptionDoctorModel;
import ru.evlarex.domain.search.model.TitleModel;
import ru.evlarex.domain.search.model.WhenFilter;

public final class DoctorsModelFactory implements Function0 {
    /**
     * Its type must match kind: 0 FarDistantPromoBlock, 1 List, 2 SearchSpecialitiesPromo, 3
     * FirstAppointmentPointsData, 4 GetDoctorsParams, any other kind String; a mismatch throws
     * ClassCastException.
     */
    public final Object dataSource;
    public final int kind;

    public DoctorsModelFactory(int kind, Object dataSource) {
        this.kind = kind;
        this.dataSource = dataSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FarDistantPromoModel((FarDistantPromoBlock) this.dataSource);
            case 1:
                return new SubscriptionDoctorModel((List) this.dataSource);
            case 2:
                return new SearchSpecialitiesPromoBlockModel((SearchSpecialitiesPromo) this.dataSource);
            case 3:
                return new FiveHundredBannerModel((FirstAppointmentPointsData) this.dataSource);
            case 4:
                // The flag is true only when filters exist, ask for appointments and have no
                // active custom dates filter. With filters null it is false. With a null
                // when-filter it is true. With an active custom dates filter it is false.
                AllFilters allFilters = ((GetDoctorsParams) this.dataSource).getFilters();
                boolean withAppointment = false;
                if (allFilters != null && allFilters.getWithAppointment()) {
                    WhenFilter whenFilter = allFilters.getWhenFilter();
                    if (whenFilter == null) {
                        withAppointment = true;
                    } else {
                        CustomDatesFilter customDatesFilter = whenFilter.getCustomDatesFilter();
                        withAppointment = true;
                        // A when-filter whose custom dates filter is null or inactive still leaves
                        // the flag true.
                        if (customDatesFilter != null && customDatesFilter.isActive()) {
                            withAppointment = false;
                        }
                    }
                }
                return new TitleModel(withAppointment, SourceType.DOCTORS);
            default:
                return new DisclaimerModel((String) this.dataSource);
        }
    }
}
