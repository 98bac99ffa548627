/*
 * Navigation targets for the get-certificate flow. Routes without data are singleton objects,
 * while DorretroPlus and Subscription each carry a promocode string.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

interface GetTelemedCertificateRoute {

  object Back : GetTelemedCertificateRoute

  object MyCertificates : GetTelemedCertificateRoute

  object SuccessRequestModeration : GetTelemedCertificateRoute

  data class DorretroPlus(val promocode: String) : GetTelemedCertificateRoute

  data class Subscription(val promocode: String) : GetTelemedCertificateRoute
}
