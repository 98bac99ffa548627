package ru.evlarex.dorretro.presentation.referral.model
