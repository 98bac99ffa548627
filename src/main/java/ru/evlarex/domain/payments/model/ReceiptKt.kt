package ru.evlarex.domain.payments.model
