package ru.evlarex.data.db.subscription.model
