/*
 * Validates payment card input and contact fields. Every card lookup goes through getItem, which
 * scans the repository's validation items in list order and takes the first one whose pattern
 * matches the start of the number. That item supplies the payment system, the mask and the allowed
 * lengths, and validateNumber adds the Luhn check. Email, phone and digit checks are whole-string
 * regex matches, offered both as plain booleans and wrapped in Single.
 */
package com.welvitix.common.usecase.validation;

import androidx.annotation.Nullable;

import com.welvitix.common.model.bankcard.LuhnAlgo;
import com.welvitix.common.model.bankcard.PaymentSystem;
import com.welvitix.common.model.bankcard.ValidationData.ValidationDataItem;
import com.welvitix.common.repository.ValidationDataRepository;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ValidationUseCases {

    private ValidationDataRepository validationDataRepository;
    private static final String EMAIL_REGEX = ".+@.+\\..+";
    private static final String ONLY_DIGITS_REG_EX = "\\d+";
    /**
     * Exactly ten digits, the first of them 9; "9123456789" passes and an 11-digit string fails.
     */
    private static final String PHONE_REGEX = "^9\\d{9}$";

    @Inject
    public ValidationUseCases(ValidationDataRepository repository) {
        validationDataRepository = repository;
    }

    public CardNumberValidationResult validateNumber(String cardNumber) {
        ValidationDataItem validationItem = getItem(cardNumber);
        boolean isValid = false;
        PaymentSystem paymentSystem = null;
        String mask = null;
        if (validationItem != null) {
            paymentSystem = validationItem.getPaymentSystem();
            mask = validationItem.getMask();
            int length = validationItem.getMaxLength();
            // Luhn runs when the length equals the item's max length, or when it is 16 and 16 is
            // in the item's allowed lengths. For example, with maxLength 19 and lengths [16,19], a
            // 16-digit number is checked, while a 15-digit one stays invalid.
            if (cardNumber.length() == length
                    || (cardNumber.length() == 16 && validationItem.getLength().contains(cardNumber.length())))
                isValid = LuhnAlgo.check(cardNumber);
            // Numbers longer than 16 digits that miss the max length still get the Luhn check, so
            // a 17-digit number under a maxLength 19 item can come out valid.
            if (cardNumber.length() > 16 && cardNumber.length() != length) {
                isValid = LuhnAlgo.check(cardNumber);
            }
        }
        return new CardNumberValidationResult(paymentSystem, mask, isValid);
    }

    public CardExpireDateValidationResult validateExpireDate(Date expireDate) {
        if (expireDate == null) {
            return CardExpireDateValidationResult.INVALID;
        }
        return CardExpireDateValidationResult.OK;
    }

    public Single<Boolean> checkCVVSingle(String value) {
        return Single.just(Pattern.matches(ONLY_DIGITS_REG_EX, value));
    }

    public Single<Boolean> checkCardHolderNameSingle(String value) {
        return Single.just(!value.isEmpty());
    }

    public Single<Boolean> checkEmailSingle(String value) {
        return Single.just(Pattern.matches(EMAIL_REGEX, value));
    }

    @Nullable
    public PaymentSystem getPaymentSystem(String number) {
        ValidationDataItem item = getItem(number);
        if (item == null)
            return null;
        return item.getPaymentSystem();
    }

    public Single<PaymentSystem> getCardPaymentSystem(String cardNumber) {
        ValidationDataItem item = getItem(cardNumber);
        if (item == null)
            return Single.error(new Throwable());
        return Single.just(item.getPaymentSystem());
    }

    public boolean checkCVC(String CVC) {
        return Pattern.matches(ONLY_DIGITS_REG_EX, CVC);
    }

    public boolean checkEmail(String email) {
        return Pattern.matches(EMAIL_REGEX, email);
    }

    public boolean checkPhone(String phone) {
        return Pattern.matches(PHONE_REGEX, phone);
    }

    private List<ValidationDataItem> getValidationDataItems() {
        return validationDataRepository.getValidationData().getItems();
    }

    @Nullable
    private ValidationDataItem getItem(String number) {
        for (ValidationDataItem dataItem : getValidationDataItems()) {
            // lookingAt anchors at the start but ignores trailing characters, so a partly typed
            // number already picks an item by its prefix. Pattern order in the list decides ties.
            if (Pattern.compile(dataItem.getPattern()).matcher(number).lookingAt()) {
                return dataItem;
            }
        }
        return null;
    }
}
