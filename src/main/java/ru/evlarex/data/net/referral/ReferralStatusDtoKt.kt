package ru.evlarex.data.net.referral
