/*
 * Abstract base for the home-grid entries. The constructor resolves the current estate id, then
 * calls the subclass's initConfig, which fills the inherited item fields and usually fetches the
 * estate's stored FunctionConfig. After that it derives the new-function key and copies every
 * configured field into a fresh FragmentTab0GridViewItem. Subclasses share estateId,
 * functionConfig and context, and may call dealWithEntrance to turn the config into visibility
 * flags.
 */
package com.brirovo.owner.model.cloudconfiguration.Factorys;

import android.content.Context;

import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.FragmentTab0GridViewItem;
import com.brirovo.owner.model.cloudconfiguration.FunctionConfig;
import com.brirovo.owner.model.region.RegionInfo;

/**
 * class description:生成工厂工厂实例基类
 */

public abstract class FragmentItemBase extends FragmentTab0GridViewItem {
    /**
     * Set before initConfig runs. Holds the region id, or -101 when no region info is stored.
     */
    protected int estateId;
    /**
     * Filled by subclasses in initConfig. It stays null when the estate has no stored row for the
     * item's code.
     */
    protected FunctionConfig functionConfig;
    protected Context context;

    /**
     * context must be assigned before createFragmentItemBase, because initConfig uses it for the
     * database lookup and for string resources. initConfig runs inside this super constructor,
     * before the subclass constructor body, so it must not rely on the subclass's own field
     * initializers.
     */
    public FragmentItemBase(Context context){
        this.context = context;
        createFragmentItemBase();
    }


    private FragmentTab0GridViewItem createFragmentItemBase(){
        //步骤：1.初始化类的公共属性
        //2.初始化各个具体item的不同属性，子类需实现（initConfig方法）
        //3.封装各个item的属性，并返回结果


        RegionInfo regionInfo = UserSession.loadRegionInfo("001",false);

        // Without region info, estateId is -101, and the lookups in initConfig search with that
        // id.
        if (regionInfo != null) {
            estateId = regionInfo.regionId;
        }else {
            estateId = -101;
        }

        //步骤2
        initConfig();

        //步骤1
        newFunctionHasClickKey = functionCode + "new_function";


        // Copies the fields that initConfig and the key step produced. Any field a subclass sets
        // after this point is not copied.
        FragmentTab0GridViewItem fragmentTab0GridViewItem = new FragmentTab0GridViewItem();

        //步骤3
        fragmentTab0GridViewItem.setPosition(position);
        fragmentTab0GridViewItem.setVisible(visible);
        fragmentTab0GridViewItem.setClazz(clazz);
        fragmentTab0GridViewItem.setClearRedPointWhenClick(clearRedPointWhenClick);
        fragmentTab0GridViewItem.setImageID(imageID);
        fragmentTab0GridViewItem.setTextID(textID);
        fragmentTab0GridViewItem.setFunctionCode(functionCode);
        fragmentTab0GridViewItem.setIsHasNew(isHasNew);
        fragmentTab0GridViewItem.setDealWithRedPoint(dealWithRedPoint);
        fragmentTab0GridViewItem.setNeedAuth(needAuth);
        fragmentTab0GridViewItem.setBuriedPointKey(buriedPointKey);
        fragmentTab0GridViewItem.setBuriedPointMoreKey(buriedPointMoreKey);
        fragmentTab0GridViewItem.setEntranceVisible(entranceVisible);
        fragmentTab0GridViewItem.setNewFunction(isNewFunction);
        fragmentTab0GridViewItem.setNewFunctionHasClickKey(newFunctionHasClickKey);
        fragmentTab0GridViewItem.setHintTextID(hintTextID);

        return fragmentTab0GridViewItem;
    }

    /**
     * 处理功能入口是否显示的逻辑
     * @param estateId 小区id
     * @param functionConfig 该小区的配置信息
     */
    protected void dealWithEntrance(int estateId,FunctionConfig functionConfig){

        //功能入口是否显示:由功能配置决定(3表示没有入口,其余显示入口)，没有配置则没有入口
        if (functionConfig == null){
            // No stored config means no entrance: visible is 3, the same value a config uses to
            // hide an entry.
            visible = 3;
            entranceVisible = false;
        }else {
            visible = functionConfig.getVisible();
            // Any value other than 3 shows the entrance, e.g. a config visible of 1 gives true and
            // 3 gives false.
            entranceVisible = (visible != 3);
        }
    }


    /**
     * 抽象方法，具体每个类的初始化公共属性之后，需要初始化的属性
     */
    protected abstract void initConfig();
}
