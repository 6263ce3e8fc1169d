/*
 * Turns the address that MallAddressManager holds under the given key into a MimiAddress, copying
 * only the province, city, area and street ids.
 */
package com.brirovo.owner.util;

import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.mall.MimiAddress;

public class AddressHelper {

    public static MimiAddress getDefaultAddress(){
        MimiAddress addressInfo = new MimiAddress();
        UCAddressInfo ucAddressInfo = MallAddressManager.getAddress("004",false);
        // When no address is stored the result is an empty MimiAddress, never null.
        if(null != ucAddressInfo){
            addressInfo.setProvinceId(ucAddressInfo.getProvinceId());
            addressInfo.setCityId(ucAddressInfo.getCityId());
            addressInfo.setAreaId(ucAddressInfo.getAreaId());
            addressInfo.setStreetId(ucAddressInfo.getStreetId());
        }
        return addressInfo;
    }
}
