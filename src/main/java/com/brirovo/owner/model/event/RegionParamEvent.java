/*
 * Carries region selection parameters: source type, deal type, a free-form otherFilter, a filter
 * type from the FILTER_TYPE constants and whether to show the auth head, plus title and sub-type
 * fields set directly. The three- and four-argument constructors end in the five-argument one,
 * passing null for missing strings and true for the flag. The one-argument and no-argument
 * constructors skip that chain, so the flag keeps its default of true and filterType stays 0.
 */
package com.brirovo.owner.model.event;

import java.io.Serializable;

public class RegionParamEvent implements Serializable{

    /**
     * Defaults to true; only a constructor taking the flag, or a direct write, can set it false.
     */
    public boolean isShowAuthHead = true;
    public int filterType;
    public String sourceType;
    public String dealType;
    public String supplierTypeId;

    public String subSourceType;
    public String otherFilter;
    public String upperType;

    public String showCityTitle;
    public String showEstateTitle;


    public RegionParamEvent(String sourceType, String dealType, String otherFilter, int filterType, boolean isShowAuthHead) {
        this.sourceType = sourceType;
        this.dealType = dealType;
        this.otherFilter = otherFilter;
        this.filterType = filterType;
        this.isShowAuthHead = isShowAuthHead;
    }


    /**
     * For example, new RegionParamEvent("x", 2) gives null dealType and otherFilter, filterType 2
     * and isShowAuthHead true.
     */
    public RegionParamEvent(String sourceType, int filterType) {
        this(sourceType, null, null, filterType);
    }

    public RegionParamEvent(String sourceType, String otherFilter, int filterType) {
        this(sourceType, null, otherFilter, filterType);
    }

    public RegionParamEvent(String sourceType, String otherFilter, int filterType, boolean isShowAuthHead) {
        this(sourceType, null, otherFilter, filterType, isShowAuthHead);
    }

    public RegionParamEvent(String sourceType,
                            String dealType,
                            String otherFilter,
                            int filterType) {
        this(sourceType, dealType, otherFilter, filterType, true);
    }

    public RegionParamEvent(String sourceType) {
        this.sourceType = sourceType;
    }

    public RegionParamEvent() {
    }

    /**
     * Prints all ten fields; a null string shows inside the quotes, as in sourceType='null'.
     */
    @Override
    public String toString() {
        return "RegionParamEvent{" +
                "sourceType='" + sourceType + '\'' +
                ", subSourceType='" + subSourceType + '\'' +
                ", dealType='" + dealType + '\'' +
                ", otherFilter='" + otherFilter + '\'' +
                ", upperType='" + upperType + '\'' +
                ", filterType=" + filterType +
                ", isShowAuthHead=" + isShowAuthHead +
                ", showCityTitle='" + showCityTitle + '\'' +
                ", showEstateTitle='" + showEstateTitle + '\'' +
                ", supplierTypeId='" + supplierTypeId + '\'' +
                '}';
    }

    public static final int FILTER_TYPE_COMMON = 0;
    public static final int FILTER_TYPE_SERVICE = 1;
    public static final int FILTER_TYPE_MERCHANT = 2;
    public static final int FILTER_TYPE_CLUB = 3;
}
