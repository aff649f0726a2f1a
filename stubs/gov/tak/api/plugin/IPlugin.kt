// Stand-in for the host app's plugin API.
package gov.tak.api.plugin

interface IPlugin {
    fun onStart()
    fun onStop()
}

interface IServiceController {
    fun <T> getService(serviceClass: Class<T>): T
}
