package ru.evlarex.data.net.helpers.model
