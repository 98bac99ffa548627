package ru.evlarex.domain.user.model
