package com.torvato.lib_base.constant

/**
 * The REST server. A setting: a run that needs a server points it at this machine.
 */
object ApiUrl {
    @JvmField
    var BASE_URL = System.getProperty("api.base.url", "http://localhost/")
}
