package ru.dorretro.feature.subscription.suspend.success
