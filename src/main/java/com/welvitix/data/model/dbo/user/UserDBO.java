/*
 * Carries one stored user between the database layer and its callers: the constructor takes all
 * twelve values in a fixed positional order, and the getters return them unchanged, with no
 * setters. The session string travels with the profile, so anyone who holds this object also holds
 * the session.
 */
package com.welvitix.data.model.dbo.user;

/**
 * Stored user row. The balance list is kept as JSON; gender and dateOfBirth are never null.
 */
public class UserDBO {
    private String id;
    private String email;
    private String session;
    private String name;
    private String surname;
    private String imageUrl;
    private String phone;
    private String cityId;
    private String gender;
    private String dateOfBirth;
    private String balanceListJson;
    private boolean isEmailConfirmed;

    /**
     * Most parameters are Strings in a row, so swapping two, such as name and surname, still
     * compiles; follow the declaration order exactly.
     */
    public UserDBO(String id, String email, String session, String name, String surname, String imageUrl, String phone, String cityId, String gender, String dateOfBirth, String balanceListJson, boolean isEmailConfirmed) {
        this.id = id;
        this.email = email;
        this.session = session;
        this.name = name;
        this.surname = surname;
        this.imageUrl = imageUrl;
        this.phone = phone;
        this.cityId = cityId;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.balanceListJson = balanceListJson;
        this.isEmailConfirmed = isEmailConfirmed;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getSession() {
        return session;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getCityId() {
        return cityId;
    }

    public String getGender() {
        // The non-null rule for gender and dateOfBirth is kept by whoever builds this object; the
        // getter returns whatever was passed.
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Returns the raw JSON text; parsing it into balances is left to the caller, and nothing here
     * checks that it is valid.
     */
    public String getBalanceListJson() {
        return balanceListJson;
    }

    public boolean isEmailConfirmed() {
        return isEmailConfirmed;
    }
}
