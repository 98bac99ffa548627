// Stand-in for VK ID sign-in parameters (com.vk.id.auth.VKIDAuthParams): the app uses the defaults.
package com.vk.id.auth

class VKIDAuthParams private constructor() {
    class Builder {
        fun build(): VKIDAuthParams = VKIDAuthParams()
    }
}
