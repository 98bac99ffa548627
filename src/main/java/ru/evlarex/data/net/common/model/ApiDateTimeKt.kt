package ru.evlarex.data.net.common.model
