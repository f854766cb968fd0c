/*
 * Carries settings in one immutable data class; every field has a default except appsFlyerDevKey,
 * which each caller must pass.
 */
package com.caltanor.core

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class CaltanorCoreConfig(
    val applicationId: String = "",
    val serverUrl: String = "",
    val oAuthClientId: String? = "",
    val oAuthClientSecret: String? = "",
    val merconnectPayUrl: String = "",
    val appsFlyerDevKey: String,
    val brandId: Int = 0,
    val marketId: Int = 0,
    val ddd: String = "",
    val testMode: Boolean = false,
    val mockRequests: Boolean = false,
    val versionCode: Int = 0,
    val versionName: String = "",
    val oneSignalAppId: String = "",
)
