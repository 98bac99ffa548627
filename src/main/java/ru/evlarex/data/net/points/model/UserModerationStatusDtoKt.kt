package ru.evlarex.data.net.points.model
