package ru.evlarex.data.net.promotions.model
