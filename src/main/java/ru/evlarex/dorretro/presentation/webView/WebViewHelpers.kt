package ru.evlarex.dorretro.presentation.webView

/**
 * Helpers the web view screen creates lazily for itself; each is bound to that one activity.
 */
class WebViewRouter(val activity: WebViewActivity)

class SheetHelper(val activity: WebViewActivity)

class DialogHelper(val activity: WebViewActivity)

class ShareHelper(val activity: WebViewActivity)
