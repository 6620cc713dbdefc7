package com.fd.spice.android.main.supplyinfo

/**
 * Server paths of the supply screens.
 */
object API {
    object Network {
        /**
         * Uploads the files of a supply (photos, inspection reports) and answers their FileDTOs.
         */
        const val uploadMedia = "api/front/fileController/uploadMedia"
    }
}
