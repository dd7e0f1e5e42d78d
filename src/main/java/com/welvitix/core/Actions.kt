/*
 * Defines a shared action string, so every sender and receiver matches one value.
 */
package com.welvitix.core

const val ACTION_CLEAN_STACK_RECEIVER = "action_clean_stack"
