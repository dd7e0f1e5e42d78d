/*
 * Groups a country's id, name, phone code, City list and Currency in private fields.
 */
package com.welvitix.common.model.location;

import java.util.List;

public class Country {

    private String id;
    private String name;
    private String phoneCode;
    private List<City> cities;
    private Currency currency;
}
