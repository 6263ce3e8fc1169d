/*
 * Lets the user enter an 11-character phone number, fetch the flow-rate recharge options for it,
 * pick an option and a national or provincial variant, and submit an order that opens the cashier
 * desk. Edits to the phone field drive the screen: afterTextChanged locks the option grid and
 * shows either recent numbers or contact matches, and at 11 characters it calls queryFlowRate. A
 * successful query unlocks the grid, fills it and sets the carrier label. A grid tap sets
 * selectedOption and reveals the price blocks; a buy button then picks selectedEntity by dataType
 * (0 national, 1 provincial), and submitRecharge sends the order. Its returned payId becomes the
 * payment request, and background lookups report through AppUtils2.subscribe callbacks that update
 * the views.
 */
package com.brirovo.owner.fragment.phonerecharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.phonerecharge.PhoneRechargeActivity;
import com.brirovo.owner.adapter.recharge.FlowRateAdapter;
import com.brirovo.owner.adapter.recharge.RechargePhoneHistoryAdapter;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.database.RechargePhoneRecordDbHelper;
import com.brirovo.owner.database.model.RechargePhoneRecordDbInfo;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.PhoneRechargeManager;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.pay.FlowRateEntity;
import com.brirovo.owner.model.pay.FlowRateRechargeEntity;
import com.brirovo.owner.model.pay.FlowRateRechargeOptionEntity;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.InnerListView;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

public class FlowRateRechargeFragment extends MmOwnerBaseFragment implements TextWatcher
        , View.OnClickListener, AdapterView.OnItemClickListener, RspListener {


    /**
     * 来源标识
     */
    final public static String TAG = FlowRateRechargeFragment.class.getSimpleName();
    /**
     * Set by the companion ViewBinder in onCreateView and nulled in onDestroyView, so these views
     * exist only between those two calls.
     */
    @Bind(R.id.et_phone)
    ClearEditText etPhone;
    @Bind(R.id.inner_gridview)
    InnerGridView innerGridview;
    @Bind(R.id.tv_load_hint)
    TextView tvLoadHint;
    /**
     * 国家流量信息块
     */
    @Bind(R.id.rl_flowrate_country_info)
    RelativeLayout rlFlowrateCountryInfo;
    @Bind(R.id.tv_contact_service)
    TextView tvContactService;
    @Bind(R.id.tv_carrier_operator)
    TextView tvCarrierOperator;
    @Bind(R.id.tv_country_money)
    TextView tvCountryMoney;
    @Bind(R.id.tv_country_flowrate_info)
    TextView tvCountryFlowrateInfo;
    @Bind(R.id.tv_country_buy)
    TextView tvCountryBuy;

    @Bind(R.id.tv_province_money)
    TextView tvProvinceMoney;
    @Bind(R.id.tv_province_flowrate_info)
    TextView tvProvinceFlowrateInfo;
    @Bind(R.id.tv_province_buy)
    TextView tvProvinceBuy;
    /**
     * 省内流量信息块
     */
    @Bind(R.id.rl_flowrate_province_info)
    RelativeLayout rlFlowrateProvinceInfo;
    @Bind(R.id.iv_contact)
    ImageView ivContact;
    @Bind(R.id.inner_listview)
    InnerListView innerListView;

    //-----------------------------------------------------------------------
    // 私有属性
    private final int QUERY_COMMAND_ID = 1;
    /**
     * This fragment is the listener for both requests, so these ids tell the two replies apart
     * inside the shared onSuccess and onFailure callbacks.
     */
    private final int PAY_COMMAND_ID = 2;
    /**
     * The grid adapter carries an enabled flag that onItemClick checks. Every text change sets it
     * to false, and only a successful query sets it back to true, so options loaded for an earlier
     * number cannot be picked.
     */
    FlowRateAdapter gridAdapter;
    RechargePhoneHistoryAdapter listAdapter;
    /**
     * Read once in initViews. Its mobile number is used to label the user's own number, both in
     * the history list and in the carrier line.
     */
    UserInfo userInfo;
    /**
     * selectedOption is the grid item last tapped. selectedEntity is the variant chosen by a buy
     * button; each grid tap resets it to null.
     */
    private FlowRateRechargeOptionEntity selectedOption;
    private FlowRateRechargeEntity selectedEntity;


    /**
     * No arguments are stored; the phone number comes from the activity, the logged-in user or
     * user input.
     */
    public static FlowRateRechargeFragment newInstance() {
        FlowRateRechargeFragment fragment = new FlowRateRechargeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife.bind looks up views inside mMainView, the view this method returns, so it
        // must come after initFragment.
        initFragment(inflater, R.layout.fragment_phone_recharge_money, "");
        ButterKnife.bind(this, mMainView);
        return mMainView;
    }

    /**
     * The system can call this before the views are bound, which is why etPhone is checked for
     * null. When the fragment is shown, it loads the number the activity holds for index 0 and
     * queries at once if that number has 11 characters.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && etPhone != null) {
            String fragmentPhone = ((PhoneRechargeActivity) getActivity()).getFragmentPhone(0);
            etPhone.setText(fragmentPhone);
            // 清除运营商信息
            tvCarrierOperator.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(fragmentPhone) && fragmentPhone.length() == 11) {
                queryFlowRate();
            }
        }
        // Runs whenever the views exist, whether or not the fragment is visible. The 200 ms post
        // makes the contact icon visible after setText above has run afterTextChanged, which hides
        // the icon for a number of 1 to 10 characters.
        if (ivContact != null) {
            ivContact.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivContact.setVisibility(View.VISIBLE);
                }
            }, 200);
        }
    }

    /**
     * Returns an empty string when the views are not bound or the field is empty, never null.
     */
    public String getPhoneInput() {
        String userInput = "";
        if (etPhone != null) {
            userInput = etPhone.getText().toString();
            if (TextUtils.isEmpty(userInput)) {
                userInput = "";
            }
        }
        return userInput;
    }

    @Override
    protected void initViews() {

        // Touching a non-empty field hides the contact icon. Returning false lets the touch still
        // reach the edit text, so focus and cursor placement work.
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                        ivContact.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
        ivContact.setOnClickListener(this);
        tvLoadHint.setOnClickListener(this);
        tvLoadHint.setVisibility(View.GONE);

        listAdapter = new RechargePhoneHistoryAdapter(getActivity());
        innerListView.setAdapter(listAdapter);
        // loadPhoneHistory appends a null item as the last row, and this handler treats that row
        // as "clear history". Any other row copies its phone into the field, which runs
        // afterTextChanged and queries if the number has 11 characters.
        innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                innerListView.setVisibility(View.GONE);
                RechargePhoneRecordDbInfo item = listAdapter.getItem(position);
                if (item != null) {
                    etPhone.setText(item.getPhone());
                } else {
                    RechargePhoneRecordDbHelper.getInstance(getActivity()).clearRecords();
                }
            }
        });
        gridAdapter = new FlowRateAdapter(getActivity());
        innerGridview.setAdapter(gridAdapter);
        tvContactService.setOnClickListener(this);
        innerGridview.setOnItemClickListener(this);
        tvCountryBuy.setOnClickListener(this);
        tvProvinceBuy.setOnClickListener(this);
        // Registered after both adapters exist, because afterTextChanged uses gridAdapter. Because
        // it is registered before the setText at the end of this method, prefilling the logged-in
        // mobile also runs afterTextChanged.
        etPhone.addTextChangedListener(this);
        // 设置_搜索
        etPhone.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // 监听软键盘的输入操作
        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions usually arrive with a null event, hence the null check before the
                // Enter-key test. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    queryFlowRate();
                    return true;
                }
                return false;
            }

        });
        userInfo = UserSession.getLoginUser();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMobile())) {
            etPhone.setText(userInfo.getMobile());
        }

    }

    @Override
    protected void initData() {
        // Queries with whatever number is in the field. With fewer or more than 11 characters,
        // queryFlowRate shows the input-phone toast instead.
        queryFlowRate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_load_hint: {
                queryFlowRate();
                break;
            }
            // Both buy buttons share this path. It takes the first variant of the selected option
            // whose dataType is 0 for the national button or 1 for the provincial button. If none
            // matches, selectedEntity keeps its current value, which is null after any grid tap.
            // For example, an option holding only a type-1 variant plus a national tap leaves it
            // null, and submitRecharge then sends nothing.
            case R.id.tv_country_buy:
            case R.id.tv_province_buy: {
                if (selectedOption != null) {
                    List<FlowRateRechargeEntity> flowRateRechargeEntitys = selectedOption.getFlowRateRechargeEntitys();
                    if (flowRateRechargeEntitys != null && flowRateRechargeEntitys.size() > 0) {
                        for (int i = 0; i < flowRateRechargeEntitys.size(); i++) {
                            FlowRateRechargeEntity entity = flowRateRechargeEntitys.get(i);
                            if ((entity.getDataType() == 0 && v.getId() == R.id.tv_country_buy)
                                    || (entity.getDataType() == 1 && v.getId() == R.id.tv_province_buy)) {
                                selectedEntity = entity;
                                break;
                            }
                        }
                    }
                    // Called even when the option has no variants; submitRecharge checks both
                    // selections itself.
                    submitRecharge();
                } else {
                    CustomToast.showToast(getActivity(), getString(R.string.please_choose_flowrate));
                }
                break;
            }
            case R.id.iv_contact: {
                if (getActivity() instanceof PhoneRechargeActivity) {
                    ((PhoneRechargeActivity) getActivity()).pickContact();
                }
                break;
            }
            case R.id.tv_contact_service: {
                // Dials the fixed service number through the helper.
                CommonActionHelper commonActionHelper = new CommonActionHelper(getActivity());
                commonActionHelper.dialPhone("000-00000000");
                break;
            }
        }
    }

    @Override
    public void onSuccess(Command command, Object result) {
        // Both the command id and the result type must match, so a query reply of any other type
        // is ignored here.
        if (command.getId() == QUERY_COMMAND_ID && result instanceof FlowRateEntity) {
            // carrierName joins province and ISP names, for example "A" + "B" gives "AB". It is
            // empty when the province is empty or is the literal text "null", and in that case the
            // label is hidden. The field keeps this value for the loadCarrierInfo callback.
            FlowRateEntity entity = (FlowRateEntity) result;
            // 先解锁控件
            gridAdapter.setEnabled(true);
            // 设置文案和显示
            carrierName = (!TextUtils.isEmpty(entity.getProvinceName()) && !"null".equals(entity.getProvinceName()))
                    ? entity.getProvinceName() + entity.getIspName() : "";
            tvCarrierOperator.setText(carrierName);
            tvCarrierOperator.setVisibility(!TextUtils.isEmpty(carrierName) ? View.VISIBLE : View.INVISIBLE);
            // Clears the selection before the items are replaced, so an old selected position does
            // not highlight a new option.
            gridAdapter.clearSelection();
            // 绑定数据
            gridAdapter.replaceAll(entity.getFlowRateRechargeOptionEntities());
            // An empty option list is treated like a failed load: the tappable retry hint is shown
            // instead of the grid.
            if (entity.getFlowRateRechargeOptionEntities().size() > 0) {
                innerGridview.setVisibility(View.VISIBLE);
                tvLoadHint.setVisibility(View.GONE);
            } else {
                tvLoadHint.setVisibility(View.VISIBLE);
                tvLoadHint.setText(getString(R.string.load_failed_and_click));
                tvLoadHint.setOnClickListener(this);
                innerGridview.setVisibility(View.GONE);
            }

            // 更改tvCarrierOperator的内容
            String queryPhone = etPhone.getText().toString();
            // Refines the carrier line when the field is not empty. The logged-in user's own
            // number becomes the login-phone label followed by "(carrier)". Any other number
            // starts a contact lookup, which may later replace the line with "name(carrier)".
            String loggedInUserPhone = "";
            if (null != userInfo) {
                loggedInUserPhone = userInfo.getMobile();
            }
            // 如果已经输入电话，首先显示运营商信息
            if (!TextUtils.isEmpty(queryPhone)) {
                if (!TextUtils.isEmpty(loggedInUserPhone) && queryPhone.equals(loggedInUserPhone)) {
                    tvCarrierOperator.setText(getString(R.string.phone_recharge_login_phone) + "(" + carrierName + ")");
                } else {
                    loadCarrierInfo(queryPhone);
                }
            }
        }

        // An order reply is the payId string. The price shown at the cashier comes from
        // selectedEntity's sale price, so selectedEntity must still hold the submitted variant
        // when this reply arrives.
        if (command.getId() == PAY_COMMAND_ID && result != null && result instanceof String) {
            String payId = (String) result;
            PayRequestEntity requestEntity = new PayRequestEntity();
            requestEntity.setPayId(payId);
            requestEntity.setPrice(selectedEntity.getSalePrice() + "");
            requestEntity.setSource(TAG);
            // Fixed model code sent with every flow-rate payment request; it is passed on as
            // given.
            requestEntity.setModelCode(1002L);
           ActivityUtil.startActivity(getActivity(), CashierDeskActivity.newIntent(getActivity(), requestEntity));
        }

    }

    @Override
    public void onFailure(Command command) {
        // A failed query shows the retry hint, and tapping it calls queryFlowRate again. A failed
        // order only shows a toast.
        if (command.getId() == QUERY_COMMAND_ID) {
            tvLoadHint.setVisibility(View.VISIBLE);
            tvLoadHint.setText(getString(R.string.load_failed_and_click));
            tvLoadHint.setOnClickListener(this);
            innerGridview.setVisibility(View.GONE);
        }
        if (command.getId() == PAY_COMMAND_ID) {
            CustomToast.showToast(getActivity(), getString(R.string.request_sevice_failed));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit first locks the grid, hides the carrier line and collapses both price blocks.
        // notifyDataSetChanged lets the adapter redraw in its disabled state.
        gridAdapter.setEnabled(false);
        tvCarrierOperator.setVisibility(View.INVISIBLE);
        // 收起流量详情
        gridAdapter.notifyDataSetChanged();
        rlFlowrateCountryInfo.setVisibility(View.GONE);
        rlFlowrateProvinceInfo.setVisibility(View.GONE);

        // The branch depends on length. Empty shows the icon and the recent history. Lengths 4 to
        // 10 search contacts. Lengths 1 to 3 and 11 or more hide the list. Exactly 11 also shows
        // the icon and queries. For example, typing the fourth digit gives length 4 and calls
        // loadPhoneMatches.
        if (TextUtils.isEmpty(s)) {
            ivContact.setVisibility(View.VISIBLE);
            // 展示最近三个号码
            loadPhoneHistory();
        } else {
            // 维护通讯录图标
            ivContact.setVisibility(View.GONE);
            if (s.length() > 3 && s.length() < 11) {
                // 用户正在输入电话号码
                loadPhoneMatches(s.toString());
            } else {
                innerListView.setVisibility(View.GONE);
            }
            // 填写完整,查询流量信息
            if (s.length() == 11) {
                ivContact.setVisibility(View.VISIBLE);
                queryFlowRate();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while the grid is locked, that is, from a text change until the next
        // successful query.
        if (!gridAdapter.getEnabled()) {
            return;
        }
        // Reports the tap with the current time as a statistics event before handling it.
        StatReporter.reportAction(System.currentTimeMillis(), "sjcz-click-flow", getActivity());
        rlFlowrateCountryInfo.setVisibility(View.GONE);
        rlFlowrateProvinceInfo.setVisibility(View.GONE);
        gridAdapter.setSelectedPosition(position);
        gridAdapter.notifyDataSetChanged();
        selectedOption = gridAdapter.getItem(position);
        // Cleared so a buy button must choose the variant again for the new option.
        selectedEntity = null;
        // 显示详情
        List<FlowRateRechargeEntity> flowRateRechargeEntitys = selectedOption.getFlowRateRechargeEntitys();
        if (null != flowRateRechargeEntitys && flowRateRechargeEntitys.size() > 0) {
            for (int i = 0; i < flowRateRechargeEntitys.size(); i++) {
                FlowRateRechargeEntity entity = flowRateRechargeEntitys.get(i);
                // Each variant type found reveals its own block with "salePrice + unit". An option
                // holding types 0 and 1 shows both blocks.
                if (entity.getDataType() == 0) {
                    rlFlowrateCountryInfo.setVisibility(View.VISIBLE);
                    tvCountryMoney.setText(entity.getSalePrice() + getString(R.string.rmb_unit));
                }
                if (entity.getDataType() == 1) {
                    rlFlowrateProvinceInfo.setVisibility(View.VISIBLE);
                    tvProvinceMoney.setText(entity.getSalePrice() + getString(R.string.rmb_unit));
                }
            }
        }
    }

    /**
     * 查询流量信息
     */
    private void queryFlowRate() {
        String queryPhone = etPhone.getText().toString();
        // Checks length only, not that every character is a digit. The reply reaches onSuccess or
        // onFailure under QUERY_COMMAND_ID.
        if (!TextUtils.isEmpty(queryPhone) && queryPhone.length() == 11) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("accountNo", queryPhone);
            PhoneRechargeManager.fetchTrafficData(getActivity(), true, QUERY_COMMAND_ID, params, this);
        } else {
            CustomToast.showToast(getActivity(), getString(R.string.input_phone_number));
        }
    }

    private void submitRecharge() {
        // Sends nothing unless both an option and a variant are selected. With those present but a
        // phone that is not 11 characters, it shows the input-phone toast.
        if (selectedEntity != null && selectedOption != null) {
            String payPhone = etPhone.getText().toString();
            if (!TextUtils.isEmpty(payPhone) && payPhone.length() == 11) {
                HashMap<String, Object> params = new HashMap<>();
                HashMap<String, Object> condition = new HashMap<>();
                condition.put("accountNo", payPhone);
                // rechargeType is fixed at 1. dataType and the three prices come from the chosen
                // variant, and goodsName is the option's data turned into text.
                condition.put("rechargeType", 1);
                condition.put("dataType", selectedEntity.getDataType());
                condition.put("goodsName", selectedOption.getData() + "");
                condition.put("facePrice", selectedEntity.getFacePrice());//商品面值
                condition.put("salePrice", selectedEntity.getSalePrice());//商品售卖价
                condition.put("buyPrice", selectedEntity.getBuyPrice());
                // The condition map is sent as one JSON string under the key "condition", not as
                // separate parameters. The reply reaches onSuccess or onFailure under
                // PAY_COMMAND_ID.
                params.put("condition", GsonUtil.objectToJson(condition));
                PhoneRechargeManager.submitPhoneRechargeOrder(getActivity(), true, PAY_COMMAND_ID, params, this);
            } else {
                CustomToast.showToast(getActivity(), getString(R.string.input_phone_number));
            }
        }
    }

    /**
     * 填入电话号码
     *
     * @param extra 传递的附加参数
     */
    public void fillPhone(String number, String extra) {
        // Does nothing while the fragment is not visible. A valid number goes through setText, so
        // afterTextChanged runs and queries when the number has 11 characters.
        if (isVisible()) {
            if (!AppUtils2.isPhoneNumber(number)) {
                CustomToast.showToast(getActivity(), getString(R.string.it_is_not_a_phone_number));
            } else {
                etPhone.setText(number);
            }
        }
    }

    /**
     * 展示最近的充值号码
     */
    private void loadPhoneHistory() {
        // The Func0 builds the list, the Action1 receives it, and errorAction receives any
        // failure.
        AppUtils2.subscribe(new Func0<Observable<List<RechargePhoneRecordDbInfo>>>() {
                      @Override
                      public Observable<List<RechargePhoneRecordDbInfo>> call() {
                          return queryRecords();
                      }

                      private Observable<List<RechargePhoneRecordDbInfo>> queryRecords() {
                          // Asks for at most 3 recent records. The stored records are then
                          // relabelled: the logged-in number gets the login-phone label, and any
                          // other number takes its contact name when one is found.
                          final List<RechargePhoneRecordDbInfo> matches = RechargePhoneRecordDbHelper.getInstance(MmOwnerApplication.getInstance().getBaseContext())
                                  .queryRecentRecords(3L);
                          if (matches != null && matches.size() != 0) {
                              String loggedInUserPhone = "";
                              if (null != userInfo) {
                                  loggedInUserPhone = userInfo.getMobile();
                              }
                              for (int i = 0; i < matches.size(); i++) {
                                  RechargePhoneRecordDbInfo detail = matches.get(i);
                                  // Records that fail the phone-number check keep their stored
                                  // name, and so does a number with no contact.
                                  if (AppUtils2.isPhoneNumber(detail.getPhone())) {
                                      if (!TextUtils.isEmpty(loggedInUserPhone) && loggedInUserPhone.equals(detail.getPhone())) {
                                          detail.setName(getActivity().getString(R.string.phone_recharge_login_phone));
                                      } else {
                                          // 将其中的name重新解析
                                          String contactName = AppUtils2.getContactName(getActivity(), detail.getPhone());
                                          // A number with no contact name keeps its stored name.
                                          if (contactName == null) {
                                              continue;
                                          }
                                          detail.setName(contactName);
                                      }
                                  }
                              }
                          }
                          return Observable.just(matches);
                      }
                  }, new Action1<List<RechargePhoneRecordDbInfo>>() {
                      @Override
                      public void call(List<RechargePhoneRecordDbInfo> matches) {
                          if (matches != null && matches.size() > 0) {
                              // Appends the null row that the list's click handler treats as
                              // "clear history", so the adapter must handle a null item. The list
                              // is hidden when there are no records.
                              matches.add(null);
                              listAdapter.replaceAll(matches);
                              innerListView.setVisibility(View.VISIBLE);
                          } else {
                              listAdapter.clear();
                              innerListView.setVisibility(View.GONE);
                          }
                      }
                  }
                , errorAction);
    }

    /**
     * 通讯录加载
     */
    private void loadCarrierInfo(final String phones) {
        // matchedRecord is reset before each lookup and set to the first contact match.
        matchedRecord = null;
        AppUtils2.subscribe(
                new Func0<Observable<List<RechargePhoneRecordDbInfo>>>() {
                    @Override
                    public Observable<List<RechargePhoneRecordDbInfo>> call() {
                        return queryContacts();
                    }

                    private Observable<List<RechargePhoneRecordDbInfo>> queryContacts() {
                        // Reuses the contact query from PhoneRechargeMoneyFragment with the
                        // queried number.
                        return Observable.just(PhoneRechargeMoneyFragment.queryContacts(getActivity(), phones));
                    }
                }, new Action1<List<RechargePhoneRecordDbInfo>>() {
                    @Override
                    public void call(List<RechargePhoneRecordDbInfo> matches) {
                        showMatch(matches);
                    }

                    private void showMatch(List<RechargePhoneRecordDbInfo> matches) {
                        // 更改tvCarrierOperator的内容
                        if (matches != null && matches.size() > 0) {
                            matchedRecord = matches.get(0);
                            String queryPhone = etPhone.getText().toString();
                            // Relabels only if the field still holds exactly the matched phone and
                            // a carrier name is known. If the user has edited the number since the
                            // query, the label stays as it is.
                            if (!TextUtils.isEmpty(queryPhone) && queryPhone.equals(matchedRecord.getPhone())) {
                                if (!TextUtils.isEmpty(carrierName)) {
                                    tvCarrierOperator.setText(matchedRecord.getName() + "(" + carrierName + ")");
                                }
                            }
                        }
                    }
                }
                , errorAction);
    }

    /**
     * 列表搜索匹配
     */
    private void loadPhoneMatches(final String phone) {
        // Runs the same contact query as loadCarrierInfo on the partial number. recordsAction
        // shows the results without the trailing null row, so no clear-history row appears here.
        AppUtils2.subscribe(
                new Func0<Observable<List<RechargePhoneRecordDbInfo>>>() {
                    @Override
                    public Observable<List<RechargePhoneRecordDbInfo>> call() {
                        return queryMatches();
                    }

                    private Observable<List<RechargePhoneRecordDbInfo>> queryMatches() {
                        return Observable.just(PhoneRechargeMoneyFragment.queryContacts(getActivity(), phone));
                    }
                }
                , recordsAction
                , errorAction);
    }

    /**
     * Replaces the list with the matches and shows it. An empty or null result clears and hides
     * the list.
     */
    private Action1<List<RechargePhoneRecordDbInfo>> recordsAction = new Action1<List<RechargePhoneRecordDbInfo>>() {
        @Override
        public void call(List<RechargePhoneRecordDbInfo> matches) {
            showRecords(matches);
        }

        private void showRecords(List<RechargePhoneRecordDbInfo> matches) {
            if (matches != null && matches.size() > 0) {
                listAdapter.replaceAll(matches);
                innerListView.setVisibility(View.VISIBLE);
            } else {
                listAdapter.clear();
                innerListView.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Swallows every failure, so the list and carrier line keep their previous state.
     */
    private Action1<Throwable> errorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            handleError(throwable);
        }

        private void handleError(Throwable throwable) {
            // 查询失败时不做处理
        }
    };
    /**
     * Written by each successful query and read by the loadCarrierInfo callback, so it reflects
     * the most recent query.
     */
    private String carrierName;
    /**
     * Holds the first contact match from the latest loadCarrierInfo call, or null while that
     * lookup is running.
     */
    private RechargePhoneRecordDbInfo matchedRecord;
}
