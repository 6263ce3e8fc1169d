/*
 * Opens the activity_house_rent_desc layout under the fixed title "小区名称". initViews and initData
 * leave every view with the defaults from that layout.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.os.Bundle;

import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;

public class HouseRentMapActivity  extends MmOwnerBaseActivity{
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        initActivity(R.layout.activity_house_rent_desc, "小区名称", savedInstanceState);
    }
    
    @Override
    protected void initViews() {
    
    
    }
    
    @Override
    protected void initData() {
        
    
    }
}
