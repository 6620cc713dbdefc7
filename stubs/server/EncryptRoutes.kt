// Stands in for the app's backend (not to be had): the encryptController endpoints.
package server

internal fun SpiceServer.encryptRoutes() {
    // E01: EncryptVOBean -> EncryptVO{publicKey, terminal, version}; the app encrypts its AES key with publicKey.
    route("POST", "api/front/encryptController/getEncryptPubkey") { req ->
        mapOf("publicKey" to publicKey, "terminal" to req.header("Terminal"), "version" to req.header("Version"))
    }
}
