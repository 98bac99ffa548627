package ru.evlarex.data.net.clinics.model
