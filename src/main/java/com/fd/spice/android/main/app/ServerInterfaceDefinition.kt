package com.fd.spice.android.main.app

/**
 * Server paths used outside MainRepository.
 */
object ServerInterfaceDefinition {
    /**
     * Common file upload: organizationType and fileList in, ApiResponse of FileDTOs out.
     */
    const val API_COMMON_UPLOAD = "api/front/fileController/commonUpload"
}
