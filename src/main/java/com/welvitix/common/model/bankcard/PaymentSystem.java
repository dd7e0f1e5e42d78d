/*
 * Names the card payment systems told apart here, with OTHER as a catch-all.
 */
package com.welvitix.common.model.bankcard;

public enum PaymentSystem {
    VISA, MASTERCARD, MIR, OTHER;
}
