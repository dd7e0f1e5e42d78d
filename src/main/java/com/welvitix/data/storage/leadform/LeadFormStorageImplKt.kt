/*
 * Key under which the lead form status is saved in its preferences file.
 */
package com.welvitix.data.storage.leadform

const val LEAD_FORM = "lead_form"
