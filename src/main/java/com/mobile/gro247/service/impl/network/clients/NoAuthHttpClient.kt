package com.mobile.gro247.service.impl.network.clients

/** The client without authorization that NoAuthClientProvider is made for; the provider reads nothing of it. */
internal class NoAuthHttpClient
