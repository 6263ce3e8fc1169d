/*
 * Lets the user enter or pick a mobile number, fetches that number's carrier and top-up options,
 * and submits an order for the tapped option before opening the cashier screen. Typing drives
 * afterTextChanged: it disables the option grid, shows recent or matching history rows, and calls
 * requestCarrierInfo once the text reaches eleven characters. Replies from the recharge manager
 * return to onSuccess or onFailure, which tell a carrier query (command id 1) from an order
 * (command id 2). History and contact lookups pass a query supplier and a result action to
 * AppUtils2.subscribe. selectedOption is set on a grid tap and read when the order reply arrives.
 */
package com.brirovo.owner.fragment.phonerecharge;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import com.brirovo.owner.adapter.recharge.PhoneRechargeOptionAdapter;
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
import com.brirovo.owner.model.pay.PhoneRechargeEntity;
import com.brirovo.owner.model.pay.PhoneRechargeOptionEntity;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.InnerListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Title:充值话费
 */
public class PhoneRechargeMoneyFragment extends MmOwnerBaseFragment implements TextWatcher,View.OnClickListener,AdapterView.OnItemClickListener,RspListener{
    /**
     * Also sent as the payment source in the PayRequestEntity built for the cashier screen.
     */
    public static final String TAG=PhoneRechargeMoneyFragment.class.getSimpleName();
    /**
     * The bound fields are package-visible so the binder class in this package can assign and
     * clear them.
     */
    @Bind(R.id.et_phone)ClearEditText etPhone;
    @Bind(R.id.inner_gridview)InnerGridView innerGridview;
    @Bind(R.id.tv_load_hint) TextView tvLoadHint;
    @Bind(R.id.tv_contact_service)TextView tvContactService;
    @Bind(R.id.tv_carrier_operator) TextView tvCarrierOperator;
    @Bind(R.id.iv_contact)ImageView ivContact;
    @Bind(R.id.inner_listview)InnerListView innerListView;
    PhoneRechargeOptionAdapter gridAdapter;
    RechargePhoneHistoryAdapter recordAdapter;
    private Activity hostActivity;
    /**
     * Reset at the start of each matchContactName call and then set to the first contact row that
     * query returns.
     */
    private RechargePhoneRecordDbInfo matchedRecord;
    /**
     * Set on a grid tap and read in onSuccess to price the pay request, so it must be non-null
     * whenever an order reply arrives.
     */
    private PhoneRechargeOptionEntity selectedOption;
    /**
     * queryCommandId and payCommandId route the shared RspListener callbacks to the right branch.
     */
    private final int queryCommandId=1;
    private final int payCommandId=2;
    UserInfo userInfo;
    /**
     * Province name followed by ISP name from the last carrier reply, or empty when the province
     * is missing or the literal text "null".
     */
    private String carrierName;
    public static PhoneRechargeMoneyFragment newInstance(){
       return new PhoneRechargeMoneyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached for loadRecentRecords, whose query supplier reads a string resource from it.
        hostActivity=getActivity();
        initFragment(inflater,R.layout.fragment_phone_recharge_money,"");
        // Binding after initFragment relies on mMainView holding the inflated layout; the same
        // view is returned to the framework.
        ButterKnife.bind(this,mMainView);
        return mMainView;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The etPhone null check skips this block when the hint arrives before onCreateView has
        // bound the views. The cast assumes the host is a PhoneRechargeActivity.
        if (isVisibleToUser&&etPhone!=null){
            String phone = ((PhoneRechargeActivity) getActivity())
                    .getFragmentPhone(1);
            etPhone.setText(phone);
            tvCarrierOperator.setVisibility(View.INVISIBLE);
            // Only a number of exactly eleven characters triggers the carrier query; otherwise the
            // label simply stays hidden.
            if (!TextUtils.isEmpty(phone)&&phone.length()==11){
                requestCarrierInfo();
            }
        }
        // The contact icon is shown 200 ms later on every hint change, visible or not, once views
        // are bound.
        if (ivContact!=null){
            ivContact.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivContact.setVisibility(View.VISIBLE);
                }
            },200);
        }

    }

    /**
     * Returns the raw field text, spaces included, or "" when the views are not bound or the field
     * is empty.
     */
    public String getPhone(){
        if (etPhone!=null){
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)){
                return "";
            }
            return phone;
        }
        return "";
    }

    @Override
    protected void initViews() {
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press with text present, the contact icon is hidden. Returning false leaves
                // the event to the EditText so focus and cursor handling still run.
                if (event.getAction()== MotionEvent.ACTION_DOWN){
                    String phone=etPhone.getText().toString();
                    if (!TextUtils.isEmpty(phone)){
                        ivContact.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
        ivContact.setOnClickListener(this);

        tvLoadHint.setOnClickListener(this);
        tvLoadHint.setVisibility(View.GONE);
        //历史记录adapter
        recordAdapter=new RechargePhoneHistoryAdapter(getActivity());
        innerListView.setAdapter(recordAdapter);
        innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null row is the clear-history entry that loadRecentRecords appends at the end
                // of the list. Setting a real record's number re-enters afterTextChanged.
                innerListView.setVisibility(View.GONE);
                RechargePhoneRecordDbInfo record = recordAdapter.getItem(position);
                if (record!=null){
                    etPhone.setText(record.getPhone());
                }else {
                    //选择最后一项，将清除历史记录
                    RechargePhoneRecordDbHelper.getInstance(getActivity()).clearRecords();
                }
            }
        });
        //充值额度adapter
        gridAdapter=new PhoneRechargeOptionAdapter(getActivity());
        innerGridview.setAdapter(gridAdapter);

        tvContactService.setOnClickListener(this);
        // The grid taps go to onItemClick below, while typing goes to the TextWatcher callbacks.
        innerGridview.setOnItemClickListener(this);
        etPhone.addTextChangedListener(this);

        etPhone.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the IME search action or a hardware Enter key triggers the query.
                // Returning true consumes the event.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                        || ((event != null && event
                        .getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    requestCarrierInfo();
                    return true;
                } else {
                    return false;
                }
            }
        });
        //默认带出当前登录用户手机号
        userInfo = UserSession.getLoginUser();
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getMobile())){
            // The watcher is registered above, so this setText already runs afterTextChanged. That
            // call queries the carrier when the mobile has eleven characters.
            etPhone.setText(userInfo.getMobile());
        }
    }

    @Override
    protected void initData() {
        // Queries the carrier for whatever the field holds. When the text is not eleven
        // characters, the user gets the input-phone toast instead.
        requestCarrierInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_load_hint:
                // The retry hint re-runs the carrier query with the current field text.
                requestCarrierInfo();
                break;
            case R.id.iv_contact:
                if (getActivity() instanceof PhoneRechargeActivity){
                    ((PhoneRechargeActivity) getActivity()).pickContact();
                }
                break;
            case R.id.tv_contact_service:
                new CommonActionHelper(getActivity()).dialPhone("000-00000000");
                break;
        }
    }

    @Override
    public void onSuccess(Command command, Object result) {
        // Replies can arrive after the activity has gone or is finishing; they are then dropped
        // before any view is touched.
        if(getActivity()==null || getActivity().isFinishing()) return;

        if (command.getId()==queryCommandId&&result instanceof PhoneRechargeEntity){
            // Re-enables the grid that afterTextChanged disabled, so taps now reach
            // createRechargeOrder.
            gridAdapter.setEnabled(true);
            PhoneRechargeEntity entity = (PhoneRechargeEntity) result;
            // Example: a province of "A" and an ISP of "B" give carrierName "AB". A province of
            // "null" gives "" and keeps the label invisible.
            if(!TextUtils.isEmpty(entity.getProvinceName())&& !"null".equals(entity.getProvinceName()))
            {
                carrierName=entity.getProvinceName()+entity.getIspName();
            }else
            {
                carrierName="";
            }

            tvCarrierOperator.setVisibility(TextUtils.isEmpty(carrierName)?View.INVISIBLE:View.VISIBLE);
            tvCarrierOperator.setText(carrierName);
            gridAdapter.replaceAll(entity.getPhoneRechargeOptionEntities());
            // A non-empty option list shows the grid. An empty list shows the tappable load-failed
            // hint instead, the same state onFailure produces.
            if (entity.getPhoneRechargeOptionEntities().size()>0){
                innerGridview.setVisibility(View.VISIBLE);
                tvLoadHint.setVisibility(View.GONE);
            }else {
                tvLoadHint.setVisibility(View.VISIBLE);
                tvLoadHint.setText(getString(R.string.load_failed_and_click));
                tvLoadHint.setOnClickListener(this);
                innerGridview.setVisibility(View.GONE);
            }
            //匹配通讯录
            String inputPhone = etPhone.getText().toString();
            String loginPhone="";
            if (userInfo!=null){
                loginPhone=userInfo.getMobile();
            }
            if (!TextUtils.isEmpty(inputPhone)){
                // A number other than the login mobile starts an asynchronous contact match, which
                // may later replace the plain carrier text with "name(carrier)". The login mobile
                // is labelled immediately.
                if (TextUtils.isEmpty(loginPhone)||!inputPhone.equals(loginPhone)){
                    matchContactName(inputPhone);
                }else {
                    tvCarrierOperator.setText(getString(R.string.phone_recharge_login_phone)+"("+carrierName+")");
                }

            }
        }

        // The order reply carries the pay id. The price comes from selectedOption, the option
        // tapped just before the order was submitted.
        if (command.getId()==payCommandId&&result!=null&&result instanceof String){
            String payId= (String) result;
            PayRequestEntity requestEntity=new PayRequestEntity();
            requestEntity.setPayId(payId);
            requestEntity.setPrice(selectedOption.getSalePrice()+"");
            requestEntity.setSource(TAG);
            requestEntity.setModelCode(1002L);//话费充值
            ActivityUtil.startActivity(getActivity(),CashierDeskActivity.newIntent(getActivity(),requestEntity));
        }

    }

    @Override
    public void onFailure(Command command) {
        if(getActivity()==null || getActivity().isFinishing()) return;

        // A failed carrier query hides the grid and shows the retry hint, whose click re-runs
        // requestCarrierInfo through onClick.
        if (command.getId()==queryCommandId){
            tvLoadHint.setVisibility(View.VISIBLE);
            tvLoadHint.setText(getString(R.string.load_failed_and_click));
            tvLoadHint.setOnClickListener(this);
            innerGridview.setVisibility(View.GONE);
        }
        if (command.getId()==payCommandId){
            CustomToast.showToast(getActivity(),getString(R.string.request_sevice_failed));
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
        // Spaces are stripped only for the length checks here. For example, "12 34" becomes
        // "1234", length 4, which starts a contact search.
        String inputContent="";
        if (!TextUtils.isEmpty(s)){
            inputContent = s.toString().replace(" ","");
        }
        // The grid stays disabled until the next successful carrier reply, so options shown for a
        // previous number cannot be ordered.
        gridAdapter.setEnabled(false);
        tvCarrierOperator.setVisibility(View.INVISIBLE);
        gridAdapter.notifyDataSetChanged();
        //联系人选择按钮显隐
        if (TextUtils.isEmpty(inputContent)){
            ivContact.setVisibility(View.VISIBLE);
        }else {
            ivContact.setVisibility(View.GONE);
        }
        //历史及联系人显示
        if (TextUtils.isEmpty(inputContent)){
            //空条显示最近充值记录
            loadRecentRecords();

        }else {
            //input的最小长度是4位
            if (inputContent.length()>3&&inputContent.length()<11){
                searchRecords(inputContent);

            }else {
                innerListView.setVisibility(View.GONE);
            }
            //手机号填满调运营商接口
            if (inputContent.length()==11){
                // At exactly eleven characters the contact icon returns and the carrier is
                // queried.
                ivContact.setVisibility(View.VISIBLE);
                requestCarrierInfo();
            }
        }
    }

    private void requestCarrierInfo(){
        // The check uses the raw text with any spaces counted, unlike the stripped length in
        // afterTextChanged.
        String phone = etPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)&&phone.length()==11){
            HashMap<String,Object> params = new HashMap<>();
            params.put("accountNo",phone);
            // The reply returns to this fragment tagged with queryCommandId.
            PhoneRechargeManager.fetchMobileBills(getActivity(),true,queryCommandId,params,this);
        }else {
            CustomToast.showToast(getActivity(),getString(R.string.input_phone_number));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while the grid is disabled, that is, between a text change and the next
        // carrier reply.
        if (gridAdapter.getEnabled()){
            StatReporter.reportAction(System.currentTimeMillis(), "sjcz-click-amt",
                    getActivity());
            // Kept in a field because the pay reply in onSuccess needs its sale price.
            selectedOption=gridAdapter.getItem(position);
            createRechargeOrder(selectedOption);
        }
    }

    private void createRechargeOrder(PhoneRechargeOptionEntity option){
        String accountNo = etPhone.getText().toString();
        if (!TextUtils.isEmpty(accountNo)&&accountNo.length()==11){
            HashMap<String,Object> params = new HashMap<>();
            HashMap<String,Object> conditionMap=new HashMap<>();
            conditionMap.put("accountNo",accountNo);
            conditionMap.put("rechargeType",0);
            conditionMap.put("dataType",0);
            // goodsName is the face price truncated to an integer string: 50.0 gives "50" and 49.9
            // gives "49".
            conditionMap.put("goodsName",new Double(option.getFacePrice()).intValue()+"");
            conditionMap.put("facePrice",option.getFacePrice());
            conditionMap.put("salePrice",option.getSalePrice());
            conditionMap.put("buyPrice",option.getBuyPrice());
            // The whole condition map travels as one JSON string under the "condition" key.
            params.put("condition", GsonUtil.objectToJson(conditionMap));
            PhoneRechargeManager.submitPhoneRechargeOrder(getActivity(),true,payCommandId,params,this);
        }else {
            CustomToast.showToast(getActivity(), getString(R.string.input_phone_number));
        }
    }

    public void onContactSelected(String phone,String name){
        // Ignored unless the fragment is visible. A valid number is written into the field, which
        // then runs the usual text-change flow.
        if (isVisible()){
            if (!AppUtils2.isPhoneNumber(phone)) {
                CustomToast.showToast(getActivity(), getString(R.string.it_is_not_a_phone_number));
            } else {
                etPhone.setText(phone);
            }
        }
    }

    /**
     * 最近充值纪录
     */
    private void loadRecentRecords(){
        AppUtils2.subscribe(new Func0<Observable<List<RechargePhoneRecordDbInfo>>>() {
            @Override
            public Observable<List<RechargePhoneRecordDbInfo>> call() {
                // Each record whose phone passes isPhoneNumber is renamed: the login mobile gets
                // the login-phone label, any other number gets its contact name.
                List<RechargePhoneRecordDbInfo> dbInfos = RechargePhoneRecordDbHelper.getInstance(MmOwnerApplication.getInstance().getBaseContext()).queryRecentRecords(3L);
                if (dbInfos==null||dbInfos.size()==0){
                   return Observable.just(dbInfos);
                }
                String loginPhone="";
                if (userInfo!=null){
                    loginPhone=userInfo.getMobile();
                }
                //通讯录
                for (int i=0;i<dbInfos.size();i++){
                    RechargePhoneRecordDbInfo dbInfo = dbInfos.get(i);
                    if (AppUtils2.isPhoneNumber(dbInfo.getPhone())){
                        if (!TextUtils.isEmpty(loginPhone)&&loginPhone.equals(dbInfo.getPhone())){
                            dbInfo.setName(hostActivity.getString(R.string.phone_recharge_login_phone));
                        }else {
                            //通讯录
                            String name = AppUtils2.getContactName(getActivity(), dbInfo.getPhone());
                            if (name==null) {
                                // With no contact name found, the record keeps whatever name it
                                // already had.
                                continue;
                            }
                            dbInfo.setName(name);
                        }
                    }


                }
               return Observable.just(dbInfos);
            }
        }, new Action1<List<RechargePhoneRecordDbInfo>>() {
            @Override
            public void call(List<RechargePhoneRecordDbInfo> list) {
                // The trailing null becomes the clear-history row handled in the list's item
                // click. An empty or null result hides the list.
                if (list!=null&&list.size()>0){
                    //末尾追加空项，作为清除历史记录的入口
                    list.add(null);
                    recordAdapter.replaceAll(list);
                    innerListView.setVisibility(View.VISIBLE);
                }else {
                    recordAdapter.clear();
                    innerListView.setVisibility(View.GONE);
                }
            }
        },errorAction);
    }

    /**
     * 搜索对应的电话或者联系人
     * @param phone
     */
    private void searchRecords(final String phone){
        // Matches contacts whose number starts with the typed digits. recordsAction then fills the
        // list without a clear-history row.
        AppUtils2.subscribe(new Func0<Observable<List<RechargePhoneRecordDbInfo>>>() {
            @Override
            public Observable<List<RechargePhoneRecordDbInfo>> call() {
                List<RechargePhoneRecordDbInfo> mathedRecords = queryContacts(getActivity(),phone);
                return Observable.just(mathedRecords);
            }
        },recordsAction,errorAction);

    }

    /**
     *
     * @param phone 匹配通讯录联系人，显示其姓名和运营商
     */
    private void matchContactName(final String phone){
        // Cleared first, so a stale match from an earlier number is never kept.
        matchedRecord=null;
        AppUtils2.subscribe(new Func0<Observable<List<RechargePhoneRecordDbInfo>>>() {
            @Override
            public Observable<List<RechargePhoneRecordDbInfo>> call() {
                List<RechargePhoneRecordDbInfo> mathedRecords = queryContacts(getActivity(), phone);
                return Observable.just(mathedRecords);
            }
        }, new Action1<List<RechargePhoneRecordDbInfo>>() {
            @Override
            public void call(List<RechargePhoneRecordDbInfo> list) {
                if (list!=null&&list.size()>0){
                    matchedRecord=list.get(0);
                    String inputPhone=etPhone.getText().toString();
                    // The label is updated only if the field still holds the matched number and a
                    // carrier name is known. This guards against the text changing while the
                    // lookup ran.
                    if (!TextUtils.isEmpty(inputPhone)&&inputPhone.equals(matchedRecord.getPhone())
                            &&!TextUtils.isEmpty(carrierName)){
                        tvCarrierOperator.setText(matchedRecord.getName()+"("+carrierName+")");
                    }
                }
            }
        },errorAction);

    }

    private Action1<Throwable> errorAction=new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            // handleError is empty, so a failed lookup leaves the list and label as they were.
            handleError(throwable);
        }

        public void handleError(Throwable throwable){

        }
    };

    private Action1<List<RechargePhoneRecordDbInfo>> recordsAction=new Action1<List<RechargePhoneRecordDbInfo>>() {
        @Override
        public void call(List<RechargePhoneRecordDbInfo> list) {
            handleRecords(list);
        }

        public void handleRecords(List<RechargePhoneRecordDbInfo> dbInfos){
            // A non-empty result replaces the adapter contents and shows the list. A null or empty
            // result clears it and hides the list.
            if (dbInfos!=null&&dbInfos.size()>0){
                recordAdapter.replaceAll(dbInfos);
                innerListView.setVisibility(View.VISIBLE);
            }else {
                recordAdapter.clear();
                innerListView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Returns null for an empty query string; otherwise a list, possibly empty. If an exception
     * occurs, the stack trace is printed and the rows read so far are returned.
     */
    public static List<RechargePhoneRecordDbInfo> queryContacts(Activity localActivityRef,String queryString) {
        List<RechargePhoneRecordDbInfo> mathedRecords=null;
        if (!TextUtils.isEmpty(queryString)){
            mathedRecords=new ArrayList<>();
            Cursor cursor = null;
            try {
                ContentResolver cr = localActivityRef.getContentResolver();
                String[] cols = { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER };
                // Spaces are removed from both the stored number and the argument before the LIKE
                // comparison. For example, "1234%" matches a contact stored as "1234 5678 901".
                String query ="replace("+ContactsContract.CommonDataKinds.Phone.NUMBER+",' ','') like replace(?,' ','')";
                String[] queryArgs = { queryString+"%" };
                // The sort clause carries "limit 3", so at most three rows, oldest _id first, come
                // back.
                cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, cols, query, queryArgs, "_id asc limit 3 ");
                String loginPhone="";
                UserInfo loginUser = UserSession.getLoginUser();
                if (loginUser!=null){
                    loginPhone=loginUser.getMobile();
                }
                while(cursor.moveToNext()) {
                    String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (number!=null){
                        // Stored numbers lose their spaces, so later equality checks against typed
                        // or login numbers compare digits only.
                        number=number.replace(" ","");
                    }
                    RechargePhoneRecordDbInfo record= new RechargePhoneRecordDbInfo();
                    record.setName(displayName);
                    record.setPhone(number);
                    // A contact row for the login mobile is shown with the login-phone label
                    // instead of its display name.
                    if (!TextUtils.isEmpty(loginPhone)&&loginPhone.equals(number)){
                        record.setName(localActivityRef.getString(R.string.phone_recharge_login_phone));
                    }
                    mathedRecords.add(record);
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mathedRecords;
    }

}
