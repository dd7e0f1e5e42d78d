package com.welvitix.service.ab

/**
 * Log tag used by the A/B testing client for its debug output.
 */
const val AB_TESTING_KEY = "AB_TESTING"
