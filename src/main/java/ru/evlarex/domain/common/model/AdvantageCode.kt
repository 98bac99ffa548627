/*
 * Fixed set of advantage codes, each tied to a lowercase string value. The enum is Parcelable, so
 * a code can travel inside a parcelized Advantage. Lookups from outside strings have to match on
 * value, since a name and its value may differ in spelling.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AdvantageCode(val value: String) : Parcelable {
    /**
     * Each value is the constant name in lowercase, except CLINIC_LICENCE_VERIFIED below.
     */
    COUNT_SIGNS("count_signs"),
    LAST_SIGN("last_sign"),
    RECEPTION_IN_FEW_DISTRICTS("reception_in_few_districts"),
    LONG_WORK("long_work"),
    DISCOUNT("discount"),
    NEAR_METRO("near_metro"),
    FREE_PRICE("free_price"),
    LOW_PRICE("low_price"),
    GOOD_RESPONSES("good_responses"),
    MEDICAL_SCIENTIST("medical_scientist"),
    IMMEDIATELY_SIGN_CONFIRM("immediately_sign_confirm"),
    FILIAL_CLINIC_COUNT("filial_clinic_count"),
    HAS_MAGNETIC_TOMOGRAPH("has_magnetic_tomograph"),
    HAS_COMPUTER_TOMOGRAPH("has_computer_tomograph"),
    HAS_CLINIC_OWN_LABORATORY("has_clinic_own_laboratory"),
    SPECIALIZED_FOR_BABIES("specialized_for_babies"),
    SPECIALIZED_FOR_DENTISTRY("specialized_for_dentistry"),
    SPECIALIZED_FOR_PLASTIC_SURGERY("specialized_for_plastic_surgery"),
    SPECIALIZED_FOR_COSMETOLOGY("specialized_for_cosmetology"),
    SPECIALIZED_CLINIC("specialized_clinic"),
    ROUND_THE_CLOCK_HOSPITAL("round_the_clock_hospital"),
    HAS_RESUSCITATION("has_resuscitation"),
    DAY_HOSPITAL("day_hospital"),
    HOUSE_CALL("house_call"),
    PAID_TRAUMA_CENTER("paid_trauma_center"),
    PAID_AMBULANCE("paid_ambulance"),
    ROUND_THE_CLOCK("round_the_clock"),
    WORKING_ON_WEEKENDS("working_on_weekends"),
    AVERAGE_DOCTORS_RATING("average_doctors_rating"),

    COUNT_SCIENTISTS("count_scientists"),
    COUNT_HIGHEST_CATEGORY_DOCTORS("count_highest_category_doctors"),
    COUNT_DOCTORS_WITH_EXPERIENCE("count_doctors_with_experience"),
    COUNT_DOCTORS_SPECIALITY("count_doctors_speciality"),
    COUNT_DENTIST_SPECIALITY("count_dentist_speciality"),
    COUNT_DOCTORS("count_doctors"),

    CLINIC_LOW_PRICE("clinic_low_price"),
    BEST_PRICE_DENTISTRY("best_price_dentistry"),
    BEST_PRICE_DIAGNOSTICS("best_price_diagnostics"),
    BEST_PRICE_COSMETOLOGY("best_price_cosmetology"),
    BEST_PRICE_OSTEOPATH("best_price_osteopath"),
    BEST_PRICE_REPRODUCTION("best_price_reproduction"),

    /**
     * Codes with TOP keep their digits in both name and value; for example,
     * CLINIC_TOP_10_DENTISTRY maps to clinic_top_10_dentistry.
     */
    CLINIC_TOP_PRIVATE_MULTIPROFILE("clinic_top_private_multiprofile"),
    CLINIC_TOP_10_DENTISTRY("clinic_top_10_dentistry"),
    CLINIC_TOP_5_MATERNITY_HOSPITAL("clinic_top_5_maternity_hospital"),
    CLINIC_TOP_IN_DISTRICT("clinic_top_in_district"),
    DOCTOR_TOP_10_SPECIALTY("doctor_top_10_specialty"),
    DOCTOR_TOP_CHILD_10_SPECIALTY("doctor_top_child_10_specialty"),

    CLINIC_HONEST_WORK("clinic_honest_work"),
    /**
     * The name spells LICENCE but the value spells license, so matching outside strings by name
     * would miss this code.
     */
    CLINIC_LICENCE_VERIFIED("clinic_license_verified"),

    /**
     * This is also the code of Advantage.EMPTY, so a blank advantage and a real best award share
     * it; tell them apart by label.
     */
    BEST_AWARD("best_award")

}
