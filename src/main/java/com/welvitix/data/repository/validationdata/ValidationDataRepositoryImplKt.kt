package com.welvitix.data.repository.validationdata

/**
 * Log tag used by every log call in ValidationDataRepositoryImpl.
 */
internal const val TAG = "validation_data_repo"
