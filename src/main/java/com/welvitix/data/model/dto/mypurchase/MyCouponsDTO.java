/*
 * Holds one coupon or ticket from a purchase as parsed by Gson: seat placement, venue, codes,
 * print links, usage state and dates. It has only getters, so an instance is read-only once
 * parsed, and it reaches callers through the coupons list of MyPurchasesDTO. Primitive fields read
 * as 0 when their JSON key is absent, and String fields read as null.
 */
package com.welvitix.data.model.dto.mypurchase;

import com.google.gson.annotations.SerializedName;

public class MyCouponsDTO {


    @SerializedName("id")
    private String id;


    /**
     * Row, sector and seat are kept as strings, so non-numeric labels are kept as sent.
     */
    @SerializedName("row")
    private String row;


    @SerializedName("sector")
    private String sector;


    @SerializedName("seat")
    private String seat;


    @SerializedName("venue")
    private String venue;


    @SerializedName("address")
    private String address;


    @SerializedName("number")
    private String number;


    /**
     * Java names are camel-cased versions of the JSON keys: pincode becomes pinCode and
     * reservecode becomes reserveCode.
     */
    @SerializedName("pincode")
    private String pinCode;


    @SerializedName("reservecode")
    private String reserveCode;


    /**
     * A plain int, so a missing key and an explicit 0 cannot be told apart.
     */
    @SerializedName("company_used")
    private int companyUsed;


    /**
     * Parsed as a long, while client_used_date is parsed as an int.
     */
    @SerializedName("company_used_date")
    private long companyUsedDate;


    @SerializedName("client_used_date")
    private int clientUsedDate;


    @SerializedName("barcode")
    private String barcode;


    @SerializedName("gift_print_link")
    private String giftPrintLink;


    @SerializedName("partner_number")
    private String partnerNumber;


    @SerializedName("print_link")
    private String printLink;


    @SerializedName("status")
    private String status;


    /**
     * A numeric date held as a long, whereas reservedate is kept as the raw string.
     */
    @SerializedName("date")
    private long date;


    @SerializedName("reservedate")
    private String reserveDate;


    public String getBarcode() {
        return barcode;
    }

    public String getVenue() {
        return venue;
    }

    public String getAddress() {
        return address;
    }

    public String getSector() {
        return sector;
    }

    public String getRow() {
        return row;
    }

    public String getSeat() {
        return seat;
    }

    public long getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getReserveCode() {
        return reserveCode;
    }

    public int getCompanyUsed() {
        return companyUsed;
    }

    public long getCompanyUsedDate() {
        return companyUsedDate;
    }

    public int getClientUsedDate() {
        return clientUsedDate;
    }

    public String getPrintLink() {
        return printLink;
    }

    public String getGiftPrintLink() {
        return giftPrintLink;
    }

    public String getPartnerNumber() {
        return partnerNumber;
    }


    public String getStatus() {
        return status;
    }

    public String getReserveDate() {
        return reserveDate;
    }
}
