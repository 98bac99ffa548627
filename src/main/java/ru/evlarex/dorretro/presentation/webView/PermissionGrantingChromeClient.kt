package ru.evlarex.dorretro.presentation.webView

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * Grants the camera and microphone that the page at [pageUrl] (the page the web view was given) asks for; a request of
 * another origin, or for any other resource, is denied.
 */
class PermissionGrantingChromeClient(private val pageUrl: String) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        val page = Uri.parse(pageUrl)
        val origin = request.origin
        val capture = request.resources.filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE || it == PermissionRequest.RESOURCE_AUDIO_CAPTURE }
        if (origin.scheme == page.scheme && origin.host == page.host && origin.port == page.port && capture.isNotEmpty()) {
            request.grant(capture.toTypedArray())
        } else {
            request.deny()
        }
    }
}
