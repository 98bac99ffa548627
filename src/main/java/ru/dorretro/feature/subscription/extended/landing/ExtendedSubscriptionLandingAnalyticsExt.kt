package ru.dorretro.feature.subscription.extended.landing
