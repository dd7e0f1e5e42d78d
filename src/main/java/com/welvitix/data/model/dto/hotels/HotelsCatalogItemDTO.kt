/*
 * An empty open base class with no fields; HotelDTO extends it.
 */
package com.welvitix.data.model.dto.hotels

open class HotelsCatalogItemDTO (

)
