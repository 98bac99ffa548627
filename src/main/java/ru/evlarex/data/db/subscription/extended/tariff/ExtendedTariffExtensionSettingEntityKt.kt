package ru.evlarex.data.db.subscription.extended.tariff
