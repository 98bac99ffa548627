/*
 * Reads Serializable values out of Intent extras and Bundles by string key, asking the platform
 * for a specific class so that a value of another type comes back as null. Each method is a single
 * static lookup with no shared state. Several keys are read by more than one method, with a
 * different expected class or from an Intent rather than a Bundle.
 */
package ru.evlarex.dorretro.presentation.clinic;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import ru.evlarex.domain.analytics.models.FeedbackFlowSource;
import ru.evlarex.domain.analytics.models.StartFlow;
import ru.evlarex.domain.common.model.Remoteness;
import ru.evlarex.domain.helpers.model.Route;
import ru.evlarex.domain.library.articles.ArticleSection;
import ru.evlarex.domain.payments.model.SubscriptionStatus;
import ru.evlarex.domain.search.model.SortOptions;
import ru.evlarex.domain.telemed.model.ConversationOpenType;
import ru.evlarex.domain.telemed.model.ScrollTo;
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter;
import ru.evlarex.dorretro.presentation.main.MainTabType;
import ru.evlarex.dorretro.presentation.points.PointsStartDest;
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination;
import ru.dorretro.core.ui.contracts.WhereFilterContract;
import ru.dorretro.core.ui.theme.AppThemeUiModel;
import ru.dorretro.feature.inapp.fullscreen.makeappointment.MakeAppointmentBottomSheet;

public abstract class ClinicIntentExtras {
    /**
     * This method shares its key with getStartFlowSerializable and getStartFlowKeyBundle, and it
     * returns null unless the extra is a StartFlow.
     */
    public static Serializable getStartFlow(Intent intent) {
        return intent.getSerializableExtra("KEY_START_FLOW", StartFlow.class);
    }

    public static Serializable getTheme(Bundle bundle) {
        return bundle.getSerializable("theme", AppThemeUiModel.class);
    }

    /**
     * Passing Serializable.class accepts any serializable value, so callers must check the
     * concrete type themselves.
     */
    public static Serializable getInitialTab(Intent intent) {
        return intent.getSerializableExtra("initial_tab", Serializable.class);
    }

    /**
     * Unlike getStartFlow, this returns the KEY_START_FLOW extra whatever its serializable class
     * is.
     */
    public static Serializable getStartFlowSerializable(Intent intent) {
        return intent.getSerializableExtra("KEY_START_FLOW", Serializable.class);
    }

    /**
     * Expects ClinicDetailsAdapter.Positions, whereas getDestinationTab expects
     * DoctorDetailsAdapter.Positions under a different key.
     */
    public static Serializable getStartTab(Intent intent) {
        return intent.getSerializableExtra("KEY_START_TAB", ClinicDetailsAdapter.Positions.class);
    }

    /**
     * Uses the same key string as getPointsStartDestination, but reads it from a Bundle and does
     * no class check.
     */
    public static Serializable getStartDestination(Bundle bundle) {
        return bundle.getSerializable("start_destination", Serializable.class);
    }

    public static Serializable getDestinationTab(Intent intent) {
        return intent.getSerializableExtra("key.destination.tab", DoctorDetailsAdapter.Positions.class);
    }

    public static Serializable getKeyStartDestination(Bundle bundle) {
        return bundle.getSerializable("KEY_START_DESTINATION", PatientStartDestination.class);
    }

    public static Serializable getSection(Intent intent) {
        return intent.getSerializableExtra("KEY_SECTION", ArticleSection.class);
    }

    /**
     * The lowercase start_flow key is separate from KEY_START_FLOW; getStartFlowRaw and
     * getStartFlowFromBundle read the same lowercase key.
     */
    public static Serializable getStartFlowExtra(Intent intent) {
        return intent.getSerializableExtra("start_flow", StartFlow.class);
    }

    public static Serializable getPointsStartDestination(Intent intent) {
        return intent.getSerializableExtra("start_destination", PointsStartDest.class);
    }

    public static Serializable getSubscriptionStatus(Intent intent) {
        return intent.getSerializableExtra("subscription_status", SubscriptionStatus.class);
    }

    /**
     * key_start_flow differs from both start_flow and KEY_START_FLOW, so a value stored under one
     * of them is not found by the others.
     */
    public static Serializable getKeyStartFlow(Intent intent) {
        return intent.getSerializableExtra("key_start_flow", Serializable.class);
    }

    /**
     * Paired with getPatientStartDestinationIntent on the same key, but this one skips the
     * PatientStartDestination check.
     */
    public static Serializable getPatientStartDestinationExtra(Intent intent) {
        return intent.getSerializableExtra("key_patient_start_destination", Serializable.class);
    }

    public static Serializable getStartFlowRaw(Intent intent) {
        return intent.getSerializableExtra("start_flow", Serializable.class);
    }

    public static Serializable getStartDest(Intent intent) {
        return intent.getSerializableExtra("key.start.dest", WhereFilterContract.StartDest.class);
    }

    public static Serializable getRoute(Intent intent) {
        return intent.getSerializableExtra("KEY_ROUTE", Route.class);
    }

    public static Serializable getRemoteness(Intent intent) {
        return intent.getSerializableExtra("key.doctor.remoteness", Remoteness.class);
    }

    /**
     * Returns null both when the bundle lacks the key and when the stored value is not a
     * SortOptions.
     */
    public static Serializable getCurrentSortOption(Bundle bundle) {
        return bundle.getSerializable("KEY_CURRENT_SORT_OPTION", SortOptions.class);
    }

    public static Serializable getPatientStartDestinationIntent(Intent intent) {
        return intent.getSerializableExtra("key_patient_start_destination", PatientStartDestination.class);
    }

    public static Serializable getOpenType(Bundle bundle) {
        return bundle.getSerializable("open_type", ConversationOpenType.class);
    }

    public static Serializable getFlowSource(Intent intent) {
        return intent.getSerializableExtra("key.flow.source", FeedbackFlowSource.class);
    }

    public static Serializable getStartFlowFromBundle(Bundle bundle) {
        return bundle.getSerializable("start_flow", StartFlow.class);
    }

    public static Serializable getTabPosition(Intent intent) {
        return intent.getSerializableExtra("KEY_TAB_POSITION", MainTabType.class);
    }

    public static Serializable getStartFlowKeyBundle(Bundle bundle) {
        return bundle.getSerializable("KEY_START_FLOW", StartFlow.class);
    }

    public static Serializable getScrollTo(Intent intent) {
        return intent.getSerializableExtra("KEY_SCROLL_TO", ScrollTo.class);
    }

    /**
     * The key joins the sheet name with KEY_RESULT, and the stored value must be a
     * MakeAppointmentBottomSheet.Result.
     */
    public static Serializable getAppointmentResult(Bundle bundle) {
        return bundle.getSerializable("MakeAppointmentBottomSheet_KEY_RESULT", MakeAppointmentBottomSheet.Result.class);
    }
}
