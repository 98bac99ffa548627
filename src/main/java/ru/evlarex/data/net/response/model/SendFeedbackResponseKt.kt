package ru.evlarex.data.net.response.model
