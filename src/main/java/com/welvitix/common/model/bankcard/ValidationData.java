/*
 * Holds a list of card-type rules, each pairing a pattern, company and short names, an input mask,
 * allowed number lengths and a PaymentSystem. Items are stored and returned as given, and
 * getMaxLength picks the largest allowed length of one item.
 */
package com.welvitix.common.model.bankcard;

import java.util.List;

public class ValidationData {

    private List<ValidationDataItem> items;

    public ValidationData(List<ValidationDataItem> items) {
        // The list reference is kept, so later changes to the caller's list show through getItems.
        this.items = items;
    }

    public List<ValidationDataItem> getItems() {
        return items;
    }

    public static class ValidationDataItem {

        private String pattern;
        private String companyName;
        private String shortName;
        private String mask;
        private List<Integer> lengths;
        private PaymentSystem paymentSystem;

        public ValidationDataItem(String pattern, String companyName, String shortName, String mask, List<Integer> lengths, PaymentSystem paymentSystem) {
            this.pattern = pattern;
            this.companyName = companyName;
            this.shortName = shortName;
            this.mask = mask;
            this.lengths = lengths;
            this.paymentSystem = paymentSystem;
        }

        public String getPattern() {
            return pattern;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getShortName() {
            return shortName;
        }

        public String getMask() {
            return mask;
        }

        /**
         * Returns the whole list of allowed lengths despite the singular name.
         */
        public List<Integer> getLength() {
            return lengths;
        }

        public PaymentSystem getPaymentSystem() {
            return paymentSystem;
        }

        /**
         * Starts from 0, so an empty list yields 0 and lengths [16, 18, 19] yield 19; a null list
         * throws NullPointerException.
         */
        public int getMaxLength() {
            int maxLength = 0;

            for (int currentLength : getLength()) {
                if (currentLength > maxLength) {
                    maxLength = currentLength;
                }
            }

            return maxLength;
        }
    }
}
