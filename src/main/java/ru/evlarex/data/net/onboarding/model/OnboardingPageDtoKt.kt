package ru.evlarex.data.net.onboarding.model
