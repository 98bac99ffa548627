package ru.dorretro.performance

/**
 * Замеряемые участки: загрузка экранов и поиск. [value] is the name the trace is reported under.
 */
enum class TraceName(val value: String) {
    HomeScreenLoading("home_screen_loading"),
    ProfileScreenLoading("profile_screen_loading"),
    PlusScreenLoading("plus_screen_loading"),
    SearchScreenLoading("search_screen_loading"),
    SearchScreenSearching("search_screen_searching"),
    SelectionScreenLoading("selection_screen_loading"),
    AppointmentClinicScreenLoading("appointment_clinic_screen_loading"),
    AppointmentDoctorScreenLoading("appointment_doctor_screen_loading"),
}
