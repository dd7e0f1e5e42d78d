/*
 * Checked exception with no state of its own, so callers must catch or declare it.
 */
package com.welvitix.common.model.exceptions;

public class UnconfirmedEmailException extends Exception {}
