package ru.dorretro.feature.subscription.extended.suspend.model
