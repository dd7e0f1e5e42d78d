package com.welvitix.data.model.dto.exception

/**
 * Payload object of a server error; no field of it is read.
 */
class Payload
