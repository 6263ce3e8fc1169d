/*
 * Shows a screen of six function cards, each filled with the entries that are allowed to appear.
 * On setup, initViews makes the activity the listener of every card, and initData builds each
 * card. Each loader clears its list, creates fresh items from the context, keeps the visible ones
 * in a fixed order, and passes the list with a title to the card. A tap records the item and hands
 * it to the click helper. Event-bus messages can rebuild one card or all of them, or reopen a flow
 * for the last tapped item, while string events only set a flag that is checked on resume.
 */
package com.brirovo.owner.activity.tabhome;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.FunctionClickHelper;
import com.brirovo.owner.model.FragmentTab0GridViewItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.AroundShopListItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.BroadCastItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.CleanItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.ConvenienceInformationItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.DoorMagneticItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.EnjoyLifeItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.ExpressCabinetItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.FairmarketItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.FamilyRepairItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.HengdaHotelItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.HouseholdItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.NurseServiceItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.OwnerVoiceItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PayCheckItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PhoneRechargeItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PropertyPayItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PropertyServiceItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.PublicRepairItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.SmartCatItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.SubjectClubItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.TravelTicketItem;
import com.brirovo.owner.model.cloudconfiguration.Factorys.WashClothesItem;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.view.FunctionCardView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 更多功能
 */
public class MoreFunctionActivity extends MmOwnerBaseActivity implements FunctionCardView.FunctionCardListener {

    /**
     * Each field is set by the generated view binder from its id and is nulled again when the
     * views are unbound.
     */
    @Bind(value = R.id.function_card_property_service)  FunctionCardView functionCardPropertyService;
    @Bind(value = R.id.function_card_hengda_exclusive)  FunctionCardView functionCardHengdaExclusive;
    @Bind(value = R.id.function_card_life_service)     FunctionCardView functionCardLifeService;
    @Bind(value = R.id.function_card_honey_finance)     FunctionCardView functionCardHoneyFinance;
    @Bind(value = R.id.function_card_smart_life)        FunctionCardView functionCardSmartLife;
    @Bind(value = R.id.function_card_social_circle)     FunctionCardView functionCardSocialCircle;

    /**
     * Each item field is replaced with a new instance every time its card's loader runs, whether
     * or not the item ends up in that card's list.
     */
    private FragmentTab0GridViewItem subjectClubItem;
    private FragmentTab0GridViewItem fairmarketItem;
    /**
     * Holds the last tapped item, which the login and register event branches read. It stays null
     * until the first tap.
     */
    private FragmentTab0GridViewItem selectedItem;
    private FragmentTab0GridViewItem broadCastItem;            //商家快报item
    private FragmentTab0GridViewItem propertyPayItem;          //物业费Item
    private FragmentTab0GridViewItem familyRepairItem;         //家庭报修Item
    private FragmentTab0GridViewItem publicRepairItem;         //公共报修Item
    private FragmentTab0GridViewItem smartCatItem;             //平安猫Item
    private FragmentTab0GridViewItem ownerVoiceItem;           //业主之声item
    private FragmentTab0GridViewItem doorMagneticItem;         //门磁item
    private FragmentTab0GridViewItem washClothesItem;         //洗衣item
    private FragmentTab0GridViewItem expressCabinetItem;         //快递柜item
    private FragmentTab0GridViewItem cleanItem;         //保洁item
    private FragmentTab0GridViewItem aroundShopListItem;           //周边全拼item
    private FragmentTab0GridViewItem householdItem;           //保姆item

    private FragmentTab0GridViewItem phoneRechargeItem;             //话费充值fragmentItem
    private FragmentTab0GridViewItem enjoyLifeItem;            //乐享生活fragmentItem

    private FragmentTab0GridViewItem propertyServiceItem;      //物业服务
    private FragmentTab0GridViewItem nurseServiceItem;      //护理服务

    private FragmentTab0GridViewItem hengdaHotelItem;          //酒店

    private FragmentTab0GridViewItem convenienceInformationItem; //便民信息
    private FragmentTab0GridViewItem payCheckItem; //代缴

    private FragmentTab0GridViewItem travelTicketItem; //机票酒店
    /**
     * There is one list per card, reused across reloads. Each loader clears its list before
     * refilling it, so repeated loads do not duplicate entries.
     */
    private ArrayList<FragmentTab0GridViewItem> propertyServiceList = new ArrayList<>();  //物业服务
    private ArrayList<FragmentTab0GridViewItem> hengdaList = new ArrayList<>();  //专享
    private ArrayList<FragmentTab0GridViewItem> lifeServiceList = new ArrayList<>();  //生活服务
    private ArrayList<FragmentTab0GridViewItem> honeyFinanceList = new ArrayList<>();  //蜜蜜金融
    private ArrayList<FragmentTab0GridViewItem> smartLifeList = new ArrayList<>();  //智慧生活
    private ArrayList<FragmentTab0GridViewItem> socialCircleList = new ArrayList<>();  //社交圈

    /**
     * Set to true by the two recognised string events, and onResume then rebuilds the property
     * service card. Nothing in this class sets it back to false, so once it is set every later
     * resume repeats that rebuild.
     */
    private boolean pendingRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both onEventMainThread handlers
        // receive events only while this activity is alive.
        EventBus.getDefault().register(this);
        initActivity(R.layout.activity_more_function, getString(R.string.mimi_more_function_title), savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the property service card is rebuilt on resume, not the other five.
        if (pendingRefresh) {
            loadPropertyServiceCard();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the base teardown stops further events from being delivered to this
        // activity once destruction starts.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // All six cards report their taps to onFunctionItemClick.
        functionCardPropertyService.setFunctionCardListener(this);
        functionCardHengdaExclusive.setFunctionCardListener(this);
        functionCardLifeService.setFunctionCardListener(this);
        functionCardHoneyFinance.setFunctionCardListener(this);
        functionCardSmartLife.setFunctionCardListener(this);
        functionCardSocialCircle.setFunctionCardListener(this);
    }

    @Override
    protected void initData() {
        // Builds all six cards. This method is called again when a cloud configuration update
        // event arrives, which recreates every item and refreshes every card.
        loadPropertyServiceCard();
        loadHengdaCard();
        loadLifeServiceCard();
        loadSmartLifeCard();
        loadHoneyFinanceCard();
        loadSocialCircleCard();
    }

    /**
     * 加载物业服务卡片
     */
    private void loadPropertyServiceCard(){
        // Clearing first keeps one copy of each visible item when the card is rebuilt again, for
        // example on a resume after a string event.
        propertyServiceList.clear();
        broadCastItem = new BroadCastItem(mContext);
        propertyPayItem = new PropertyPayItem(mContext);
        ownerVoiceItem = new OwnerVoiceItem(mContext);
        publicRepairItem = new PublicRepairItem(mContext);
        familyRepairItem = new FamilyRepairItem(mContext);
        propertyServiceItem = new PropertyServiceItem(mContext);
        // The order of adds is the display order within the card, and an item whose entrance is
        // hidden is skipped. For example, if only the pay and the two repair items are visible,
        // the card receives those three in that order.
        addIfVisible(broadCastItem, propertyServiceList);          // 邻聚惠
        addIfVisible(propertyPayItem, propertyServiceList);        // 物业缴费
        addIfVisible(ownerVoiceItem, propertyServiceList);         // 业主之声
        addIfVisible(publicRepairItem, propertyServiceList);       // 公共报修
        addIfVisible(familyRepairItem, propertyServiceList);       // 家庭报修
        addIfVisible(propertyServiceItem, propertyServiceList);    // 在线报事/物业服务
        functionCardPropertyService.refreshData(getString(R.string.mimi_wyfw_function_title), propertyServiceList);
    }

    /**
     * 加载专享卡片
     */
    private void loadHengdaCard(){
        // Follows the same clear, create, filter and refresh steps as the property service card,
        // with two candidates. If neither is visible, the card receives an empty list.
        hengdaList.clear();
        hengdaHotelItem = new HengdaHotelItem(mContext);
        householdItem = new HouseholdItem(mContext);
        addIfVisible(hengdaHotelItem, hengdaList);
        addIfVisible(householdItem, hengdaList);
        functionCardHengdaExclusive.refreshData(getString(R.string.mimi_hdzs_function_title), hengdaList);
    }

    /**
     * 加载生活服务卡片
     */
    private void loadLifeServiceCard(){
        // Also rebuilt on its own when a new-function-click reminder event arrives, so all nine
        // items are recreated at that point.
        lifeServiceList.clear();

        aroundShopListItem = new AroundShopListItem(mContext);
        washClothesItem = new WashClothesItem(mContext);
        expressCabinetItem = new ExpressCabinetItem(mContext);
        cleanItem = new CleanItem(mContext);
        phoneRechargeItem = new PhoneRechargeItem(mContext);
        travelTicketItem = new TravelTicketItem(mContext);
        payCheckItem = new PayCheckItem(mContext);
        convenienceInformationItem = new ConvenienceInformationItem(mContext);
        nurseServiceItem = new NurseServiceItem(mContext);

        // Nine candidates in a fixed order, so the card shows anywhere from zero to nine entries
        // depending on each item's entrance check.
        addIfVisible(aroundShopListItem, lifeServiceList);              // 周边商家
        addIfVisible(washClothesItem, lifeServiceList);                 // 洗衣
        addIfVisible(expressCabinetItem, lifeServiceList);              // 快递柜
        addIfVisible(cleanItem, lifeServiceList);                       // 家政保洁
        addIfVisible(phoneRechargeItem, lifeServiceList);               // 话费充值
        addIfVisible(travelTicketItem, lifeServiceList);                // 机票酒店
        addIfVisible(payCheckItem, lifeServiceList);                    // 民生代缴
        addIfVisible(convenienceInformationItem, lifeServiceList);      // 便民信息
        addIfVisible(nurseServiceItem, lifeServiceList);                // 护理服务
        functionCardLifeService.refreshData(getString(R.string.mimi_shfw_function_title), lifeServiceList);
    }

    /**
     * 加载蜜蜜金融卡片
     */
    private void loadHoneyFinanceCard(){
        // There is only one candidate, so this list holds either that item or nothing.
        honeyFinanceList.clear();

        enjoyLifeItem = new EnjoyLifeItem(mContext);
        addIfVisible(enjoyLifeItem, honeyFinanceList);

        functionCardHoneyFinance.refreshData(getString(R.string.mimi_mmjr_function_title), honeyFinanceList);
    }


    /**
     * 加载智慧生活卡片
     */
    private void loadSmartLifeCard(){
        // Also rebuilt on its own by the smart-cat update event, which runs only after the new
        // flag has been written to storage.
        smartLifeList.clear();

        smartCatItem = new SmartCatItem(mContext);
        doorMagneticItem = new DoorMagneticItem(mContext);
        addIfVisible(smartCatItem, smartLifeList);
        addIfVisible(doorMagneticItem, smartLifeList);

        functionCardSmartLife.refreshData(getString(R.string.mimi_zhsh_function_title), smartLifeList);
    }


    /**
     * 加载社交圈卡片
     */
    private void loadSocialCircleCard(){
        // Two candidates, the club item and then the market item.
        socialCircleList.clear();

        subjectClubItem = new SubjectClubItem(mContext);
        fairmarketItem = new FairmarketItem(mContext);
        addIfVisible(subjectClubItem, socialCircleList);
        addIfVisible(fairmarketItem, socialCircleList);

        functionCardSocialCircle.refreshData(getString(R.string.mimi_sjq_function_title), socialCircleList);
    }

    @Override
    public void onFunctionItemClick(View view, FragmentTab0GridViewItem item) {
        // A null item is ignored. Otherwise the item is stored before the helpers run, so later
        // login or register events can check its need-auth value.
        if (item != null) {
            selectedItem = item;
            // The click is first reported under the item's "more" key, and then the helper handles
            // the item itself.
            FunctionClickHelper.reportClickEvent(activity, item.getBuriedPointMoreKey());
            FunctionClickHelper.handleGridItemClick(activity, item);
        }
    }

    private void addIfVisible(FragmentTab0GridViewItem item, ArrayList<FragmentTab0GridViewItem> list) {
        // Visibility is read only at load time, so a later change shows up only when the card is
        // loaded again.
        if (item.isEntranceVisible()) {
            list.add(item);
        }
    }

    /**
     * Branches are tested in order and the first match wins. The first, second, third and fifth
     * compare dealType, while the fourth and sixth compare objectContent, so an event whose
     * dealType matches an earlier branch never reaches a later objectContent check. Events with a
     * null paramsBean are ignored.
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null) {
            if ("login_success".equals(event.paramsBean.dealType)) {
                // After login, the flow is reopened only when the last tapped item has need-auth
                // value 2 and the session is not an owner. For example, value 2 with an owner
                // session does nothing.
                if (selectedItem != null && selectedItem.getNeedAuth() == 2 && !UserSession.isOwner()) {
                    FunctionClickHelper.startHubActivity(activity, true);
                }
            } else if ("register_success".equals(event.paramsBean.dealType)) {
                // After registration there is no owner check, so any last tapped item with value 2
                // reopens the flow.
                if (selectedItem != null && selectedItem.getNeedAuth() == 2) {
                    FunctionClickHelper.startHubActivity(activity, true);
                }
            } else if ("red_smart_cat_updatable".equals(event.paramsBean.dealType)) {
                // The flag is stored before the card is rebuilt, so the new items are created
                // after the stored value has changed.
                Hawk.put("smart_cat_has_new", event.paramsBean.extraFlag);
                loadSmartLifeCard();
            } else if ("cloud_config_update_remind".equals(event.paramsBean.objectContent)) {
                LogUtils.e("MoreFunctionActivity GlobalStaticData.CLOUD_CONFIG_UPDATE_REMIND");
                // Rebuilds all six cards from newly created items.
                initData();
            } else if ("owner_auth_success".equals(event.paramsBean.dealType)) {
                // Starts a time-stamp based cloud configuration check instead of reloading any
                // card here.
                CloudConfigUpdater.checkUpdateByTimeStamp(mContext, false);
            } else if ("new_function_click_remind".equals(event.paramsBean.objectContent)) {
                loadLifeServiceCard();
            }
        }
    }

    /**
     * Both recognised strings only set the flag, which defers the property card rebuild to the
     * next onResume. Any other string is only logged.
     */
    public void onEventMainThread(String paramType) {
        LogUtils.e("onEventMainThread is " + paramType);
        if ("new redPoint".equals(paramType)) {
            pendingRefresh = true;
        } else if ("logout_to_clear_all".equals(paramType)) {
            pendingRefresh = true;
        }
    }
}
