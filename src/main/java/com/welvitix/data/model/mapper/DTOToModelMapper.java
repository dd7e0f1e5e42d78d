/*
 * Turns a ValidationDataDTO into ValidationData. Each item's short name picks a PaymentSystem, its
 * grouping string becomes a bracketed digit pattern, and its length string becomes a list of
 * integers. Items keep their input order.
 */
package com.welvitix.data.model.mapper;

import com.welvitix.common.model.bankcard.PaymentSystem;
import com.welvitix.common.model.bankcard.ValidationData;
import com.welvitix.data.model.dto.validation.ValidationDataDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DTOToModelMapper {

    private static final String ZERO = "0";
    private static final String OPEN_BRACKET = "[";
    private static final String CLOSE_BRACKET = "]";
    private static final String SPACE = " ";

    @Inject
    public DTOToModelMapper() {
    }

    /**
     * Every item needs a non-null short name, grouping and length. A null short name throws from
     * the string switch, and a token that is not a plain integer, such as " 4", makes parseInt
     * throw NumberFormatException.
     */
    public ValidationData transformValidationData(ValidationDataDTO entity) {
        List<ValidationDataDTO.ValidationDataEntityItem> list = entity.getItems();
        List<ValidationData.ValidationDataItem> itemList = new ArrayList<>();
        for (ValidationDataDTO.ValidationDataEntityItem item : list) {
            PaymentSystem paymentSystem;
            // Matching is exact and case-sensitive, so "Visa" or any unlisted name falls through
            // to OTHER.
            switch (item.getShortName()) {
                case "mir":
                    paymentSystem = PaymentSystem.MIR;
                    break;
                case "mastercard":
                    paymentSystem = PaymentSystem.MASTERCARD;
                    break;
                case "visa":
                    paymentSystem = PaymentSystem.VISA;
                    break;
                default:
                    paymentSystem = PaymentSystem.OTHER;
                    break;
            }
            List<Integer> numberGrouping = new ArrayList<>();
            StringBuilder pattern = new StringBuilder();
            String[] numbers = item.getNumberGrouping().split(",");
            for (String number : numbers) {
                numberGrouping.add(Integer.parseInt(number));
            }
            // Each group becomes brackets around that many zeros, followed by a space. "4,4,4,4"
            // yields "[0000] [0000] [0000] [0000] " with a trailing space, and a group of 0 gives
            // "[] ".
            for (Integer group : numberGrouping) {
                pattern.append(OPEN_BRACKET);
                for (int i = 0; i < group; i++) {
                    pattern.append(ZERO);
                }
                pattern.append(CLOSE_BRACKET).append(SPACE);
            }
            List<Integer> length = new ArrayList<>();
            // For example, "16,19" becomes the list [16, 19].
            String[] lengths = item.getLength().split(",");
            for (String len : lengths) {
                length.add(Integer.parseInt(len));
            }
            itemList.add(new ValidationData.ValidationDataItem(item.getPattern(),
                    item.getCompanyName(),
                    item.getShortName(),
                    pattern.toString(),
                    length,
                    paymentSystem));
        }
        return new ValidationData(itemList);
    }
}
