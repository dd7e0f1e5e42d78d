/*
 * Lists the coupon categories, each holding the type string the coupon list request sends.
 */
package com.welvitix.data.repository.userorders

enum class CouponsTypes(val type: String) {
	ACTIVE("active"),
	GIFT("gift"),
	USED("used"),
	OVERDUE("overdue"),
	ALL("all"),
	PROCESSING("processing")
}
