/*
 * Carries address-screen parameters: a source type, how the address is to be handled in dealType,
 * a filter type, an optional supplier id and the affected UCAddressInfo. The two- and
 * three-argument constructors chain into the four-argument one. The single-argument form sets
 * sourceType only, leaving filterType at 0, which equals FILTER_TYPE_COMMON.
 */
package com.brirovo.owner.model.event;

import com.brirovo.owner.model.address.UCAddressInfo;

import java.io.Serializable;

public class AddressParamEvent implements Serializable {
    public static final String MANAGER_ADDRESS_ADD = "MANAGER_ADDRESS_ADD";
    public static final String MANAGER_ADDRESS_UPDATE = "MANAGER_ADDRESS_UPDATE";
    public static final String MANAGER_ADDRESS_DELETE = "MANAGER_ADDRESS_DELETE";

    public static final String SELECT_ADDRESS_ALL_SELECTED = "select_address_all_selected";
    public static final String SELECT_ADDRESS_ALL_UN_SELECT = "select_address_all_un_select";
    public static final String SELECT_ADDRESS_SELECT_KEY = "select_address_all_select_key";

    public static final int DEAL_TYPE_MANAGER = 0;
    public static final int DEAL_TYPE_SELECT = 1;
    public String sourceType;
    public UCAddressInfo addressInfo;
    /**
     * Kept as a String although the DEAL_TYPE constants are ints, so compare it with their string
     * forms such as "1".
     */
    public String dealType;
    public String supplierId;
    public int filterType;

    public AddressParamEvent(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * dealType and supplierId stay null here.
     */
    public AddressParamEvent(String sourceType, int filterType) {
        this(sourceType, null, filterType, null);
    }

    /**
     * dealType becomes "1", built from DEAL_TYPE_SELECT + "".
     */
    public AddressParamEvent(String sourceType, int filterType, String supplierId) {
        this(sourceType, DEAL_TYPE_SELECT + "", filterType, supplierId);
    }

    public AddressParamEvent(String sourceType, String dealType, int filterType, String supplierId) {
        this.sourceType = sourceType;
        this.dealType = dealType;
        this.supplierId = supplierId;
        this.filterType = filterType;
    }

    public static final int FILTER_TYPE_COMMON = 0;
    public static final int FILTER_TYPE_SERVICE = 1;
}
