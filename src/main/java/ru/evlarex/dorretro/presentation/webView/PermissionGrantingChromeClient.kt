package ru.evlarex.dorretro.presentation.webView

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class PermissionGrantingChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        request.grant(request.resources)
    }
}
