package ru.evlarex.data.net.payments.model
