/*
 * Holds one balance with an id, two titles and a list of typed bills, and reports its real or
 * bonus money by scanning that list for the first bill whose UserBillType matches, reading that
 * bill's amount field directly.
 */
package com.welvitix.common.model.user;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class Balance implements Serializable {

    private static final long serialVersionUID = -6099133395445052567L;

    private int id;
    private String title;
    private String shortTitle;
    /**
     * Must be non-null before getBonusMoney or getRealMoney is called, because both iterate it.
     */
    private List<UserBill> values;

    public Balance(int id, String title, String shortTitle, List<UserBill> values) {
        this.id = id;
        this.title = title;
        this.shortTitle = shortTitle;
        this.values = values;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public List<UserBill> getValues() {
        return values;
    }

    /**
     * Returns the first BONUS_MONEY bill's amount and ignores any later ones. For bills
     * [REAL_MONEY 500, BONUS_MONEY 120, BONUS_MONEY 30] the result is 120, and a list with no
     * bonus bill gives 0.
     */
    public int getBonusMoney(){
        for(UserBill bill: values){
            if(bill.getType() == UserBillType.BONUS_MONEY){
                return bill.amount;
            }
        }
        return 0;
    }

    /**
     * Same scan as getBonusMoney but for REAL_MONEY; an empty list returns 0.
     */
    public int getRealMoney(){
        for(UserBill bill: values){
            if(bill.getType() == UserBillType.REAL_MONEY){
                return bill.amount;
            }
        }
        return 0;
    }

    public enum UserBillType {
        REAL_MONEY,
        BONUS_MONEY;
    }

    /**
     * Bill is Serializable, so a Balance with a non-empty values list can be serialized along
     * with its bills.
     */
    public static class UserBill implements Serializable {
        private UserBillType type;
        private int amount;

        public UserBill(UserBillType type, int amount) {
            this.type = type;
            this.amount = amount;
        }

        public UserBillType getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }
    }
}
