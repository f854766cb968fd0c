package services

import api.ApiService
import app.api.CaltanorRemoteApi
import app.api.callbacks.CaltanorApiClient
import com.caltanor.core.ConfigSingleton

/**
 * Service locator for the backend API. The implementation is picked once, on first use: the mock
 * client when the config asks for mockRequests, the network client otherwise.
 * Java: AppServices.INSTANCE.getApiService(); Kotlin: AppServices.apiService.
 */
object AppServices {
    val apiService: ApiService by lazy {
        val config = ConfigSingleton.loader.getInstance().config
        if (config != null && config.mockRequests) CaltanorApiClient() else CaltanorRemoteApi()
    }

    /** This object as a static field, for callers that write AppServices.instance. */
    @JvmField val instance: AppServices = this

    /** The API under the other names callers use. */
    fun getApi(): ApiService = apiService
    fun getService(): ApiService = apiService
    fun api(): ApiService = apiService
    fun apiService(): ApiService = apiService

    /** The API as the customer sync (BirthDateCallback saves the changed customer through it). */
    fun getCustomerSync(): ApiService = apiService

    /** Static forms: AppServices.Companion.getApi() / getService() / getInstance(). */
    object Companion {
        @JvmStatic fun getApi(): ApiService = AppServices.apiService
        @JvmStatic fun getService(): ApiService = AppServices.apiService
        @JvmStatic fun getInstance(): ApiService = AppServices.apiService
    }
}
