/*
 * Checks a card number string with the Luhn checksum by walking its digits from the right,
 * doubling every second one and accepting only totals divisible by ten.
 */
package com.welvitix.common.model.bankcard;

public class LuhnAlgo {

    /** true, если проверка пройдена */
    public static boolean check(String cardNumber) {
        // Null, empty or shorter-than-nine-character input fails at once.
        if (cardNumber != null && !cardNumber.isEmpty() && cardNumber.length() >= 9) {
            StringBuilder cardNumBuilder = new StringBuilder(cardNumber);
            cardNumBuilder = cardNumBuilder.reverse();

            String reversed = cardNumBuilder.toString();

            int sumEvenDigits = 0;
            int sumOddDigits = 0;

            for (int i=0; i < reversed.length(); i++) {
                char ch = reversed.charAt(i);

                // Any separator such as a space or dash rejects the whole number, so formatting
                // must be stripped first.
                if (!Character.isDigit(ch)) {
                    return false;
                }

                int currentNum = Character.getNumericValue(ch);

                // Index 0 is the rightmost digit, which is never doubled.
                if (i % 2 == 0) {
                    sumEvenDigits += currentNum;
                } else {
                    // a % 10 plus d / 5 gives the digit sum of 2d: for d=7, a=14, so 4 + 1 = 5.
                    int a = currentNum * 2;
                    int b = currentNum / 5;
                    sumOddDigits += b + (a % 10);
                }
            }

            if ((sumOddDigits + sumEvenDigits) % 10 == 0) {
                return true;
            }
        }

        return false;
    }
}
