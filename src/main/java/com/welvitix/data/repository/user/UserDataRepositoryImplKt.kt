/*
 * Declares file-private string constants for a verify type, an email suffix, an image media type
 * and a parameter name.
 */
package com.welvitix.data.repository.user

private const val EMAIL_MOBILE_CODE_VERIFY_TYPE = "emailForMobileApps"

private const val TMP_EMAIL_SUFFIX = "@mobile.example"

private const val MEDIA_TYPE_IMAGE = "image/*"

private const val PARAM_AVATAR = "avatar"
