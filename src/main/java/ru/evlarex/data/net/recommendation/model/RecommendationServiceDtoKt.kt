package ru.evlarex.data.net.recommendation.model
