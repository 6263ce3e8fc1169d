/*
 * Shows the phone recharge screen, whose two pages (call credit and data) are built only after the
 * cloud configuration reports the feature as on. onCreate registers with EventBus and warns when
 * contact reading is not granted. initData asks CloudConfigUpdater for the status, and onSuccess
 * fills the pager. Payment events arriving on the main thread either open the record list or store
 * a local record that uses the phone typed into the matching page. pickContact and
 * onActivityResult share request code 1 to pass a picked contact's number and name to both pages.
 */
package com.brirovo.owner.activity.tabhome.phonerecharge;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.ht.baselib.manager.permission.PermissionsChecker;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.recharge.FragmentArrayPagerAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.database.RechargePhoneRecordDbHelper;
import com.brirovo.owner.database.model.RechargePhoneRecordDbInfo;
import com.brirovo.owner.fragment.phonerecharge.FlowRateRechargeFragment;
import com.brirovo.owner.fragment.phonerecharge.PhoneRechargeMoneyFragment;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.view.CloudConfigTipsView;

import de.greenrobot.event.EventBus;

/**
 * 手机充值
 */
public class PhoneRechargeActivity extends MmOwnerBaseActivity implements RspExListener, CloudConfigTipsView.CloudConfigTipsViewListener {
    /**
     * Stays null, like pagerFragments, until onSuccess receives an enabled status.
     */
    FragmentArrayPagerAdapter rechargeAdapter;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private PermissionsChecker permissionsChecker;
    // 所需的全部权限
    static final String[] CONTACT_PERMISSIONS = new String[]{
            Manifest.permission.READ_CONTACTS
    };
    /**
     * Index 0 holds the call-credit page and index 1 the data page. It is null until onSuccess
     * builds them, which is why getFragmentPhone and onActivityResult check it before use.
     */
    private Fragment[] pagerFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_phone_recharge, getString(R.string.phone_recharge), savedInstanceState);
        permissionsChecker = new PermissionsChecker(this);
        EventBus.getDefault().register(this);
        // Only a notice is shown here; onCreate goes on either way.
        if (permissionsChecker.lacksPermissions(CONTACT_PERMISSIONS)) {
            showContactPermissionDialog(PhoneRechargeActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the event bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        loadRechargeConfig();
    }

    private void loadRechargeConfig() {
        // Also run by refreshAgain; each later success with status 1 builds a fresh set of pages
        // and a new adapter.
        CloudConfigUpdater.dealCloudConfigStatus(this, "", true, 1, this, this);
    }

    @Override
    public void refreshAgain() {
        loadRechargeConfig();
    }

    @Override
    public void onSuccess(Command command, Object o) {
        int commandId = command.getId();
        if (1 == commandId) {
            // The result for command id 1 must be an Integer; any other type makes this cast
            // throw.
            int status = (int) o;
            if (1 == status) { //手机充值开启
                pagerFragments = new Fragment[2];
                pagerFragments[0] = PhoneRechargeMoneyFragment.newInstance();
                pagerFragments[1] = FlowRateRechargeFragment.newInstance();
                rechargeAdapter = new FragmentArrayPagerAdapter(getSupportFragmentManager(), pagerFragments);
                rechargeAdapter.setTitles(new String[]{});
                viewPager.setAdapter(rechargeAdapter);
                // The launching intent's "type" extra picks the first page: 2 opens the data page
                // at index 1, and any other value, or no extra (default 1), opens index 0.
                if (2 == getIntent().getIntExtra("type", 1)) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(0);
                }
                // Called after the adapter is set so the tab strip creates one tab per adapter
                // page.
                tabLayout.setupWithViewPager(viewPager);
            }
        }
    }

    /**
     * Failures and errors leave the pager without an adapter, so no pages are shown.
     */
    @Override
    public void onFailure(Command command) {
    }

    @Override
    public void onError(Command command) {
    }

    /**
     * EventBus delivers this on the main thread because of the method name. The two checks are
     * independent: a checked order from either page with result 1 opens the record list, and a
     * payment result of 1 stores a record dated now with status 1.
     */
    public void onEventMainThread(MainParamEvent mainParamEvent) {
        if (mainParamEvent.paramsBean != null) {
            if ("pay_check_order".equals(mainParamEvent.paramsBean.getDealType())
                    && (FlowRateRechargeFragment.TAG.equals(mainParamEvent.paramsBean.getObjectId()) || PhoneRechargeMoneyFragment.TAG.equals(mainParamEvent.paramsBean.getObjectId()))
                    && mainParamEvent.paramsBean.getHandleResult() == 1) {
                ActivityUtil.startActivity(this, new Intent(this, PhoneRechargeRecordActivity.class));
            }
            if ("pay_result".equals(mainParamEvent.paramsBean.getDealType()) && mainParamEvent.paramsBean.getHandleResult() == 1) {
                RechargePhoneRecordDbInfo dbInfo = new RechargePhoneRecordDbInfo();
                dbInfo.setName("");
                dbInfo.setOccurTime(System.currentTimeMillis());
                dbInfo.setRechargeStatus(1);
                String phone = "";
                // The object id picks the source page: the data page gives recharge type 2 and the
                // phone from index 1, and the credit page gives type 1 and the phone from index 0.
                // An id matching neither still inserts a record, with an empty phone and no type
                // set.
                if (FlowRateRechargeFragment.TAG.equals(mainParamEvent.paramsBean.getObjectId())) {
                    phone = getFragmentPhone(1);
                    dbInfo.setRechargeType(2);
                } else if (PhoneRechargeMoneyFragment.TAG.equals(mainParamEvent.paramsBean.getObjectId())) {
                    phone = getFragmentPhone(0);
                    dbInfo.setRechargeType(1);
                }
                dbInfo.setPhone(phone);
                RechargePhoneRecordDbHelper.getInstance(this).insertRecord(dbInfo);
            }
        }

    }

    /**
     * Type 0 reads the credit page and type 1 the data page. Any other type, a page of an
     * unexpected class, or pages not yet built returns an empty string.
     */
    public String getFragmentPhone(int type) {
        String phone = "";
        if (pagerFragments == null || pagerFragments.length == 0) {
            return phone;
        }
        if (type == 0 && pagerFragments[0] instanceof PhoneRechargeMoneyFragment) {
            phone = ((PhoneRechargeMoneyFragment) pagerFragments[0]).getPhone();
        } else if (type == 1 && pagerFragments[1] instanceof FlowRateRechargeFragment) {
            phone = ((FlowRateRechargeFragment) pagerFragments[1]).getPhoneInput();
        }
        return phone;
    }

    public void pickContact() {
        //启动系统联系人
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // Request code 1 is the case onActivityResult handles.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        Cursor cursor = null;
        try {
            // Cancelled picks are ignored; the cursor stays null and finally has nothing to close.
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 1:
                        //获得联系人姓名和电话
                        Uri contactData = data.getData();
                        cursor = getContentResolver().query(contactData, null, null, null, null);
                        // Only the first row of the picked contact is read.
                        cursor.moveToFirst();
                        String name = cursor.getString(cursor.getColumnIndex(
                                ContactsContract.Contacts.DISPLAY_NAME));
                        int hasPhone = cursor.getInt(cursor
                                .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        if (hasPhone > 0) {
                            String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                            if (phoneNumber != null) {
                                // Spaces are removed, e.g. "123 456" becomes "123456".
                                phoneNumber = phoneNumber.replace(" ", "");
                            }
                            if (pagerFragments == null || pagerFragments.length == 0) {
                                return;
                            }
                            // Every page receives the number and name, so both pages show the same
                            // contact whichever one started the pick.
                            for (int i = 0; i < pagerFragments.length; i++) {
                                if (pagerFragments[i] instanceof PhoneRechargeMoneyFragment) {
                                    ((PhoneRechargeMoneyFragment) pagerFragments[i]).onContactSelected(phoneNumber, name);
                                } else if (pagerFragments[i] instanceof FlowRateRechargeFragment) {
                                    ((FlowRateRechargeFragment) pagerFragments[i]).fillPhone(phoneNumber, name);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            // Any failure here, such as a query rejected for lack of the contacts permission or a
            // null intent, shows the permission notice.
            e.printStackTrace();
            showContactPermissionDialog(PhoneRechargeActivity.this);
        } finally {
            // Also runs on the early return, so the cursor is closed on every path that opened it.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds a cancelable confirm dialog with the contacts-permission text. It is static so it can
     * be called with any Activity as context.
     */
    public static void showContactPermissionDialog(Activity context) {
        CustomDialog confirmDialog = CustomDialog.newConfirmInstance(context);
        confirmDialog.setContent(context.getString(R.string.phone_recharge_goto_open_contacts_permission));
        confirmDialog.setIsCancelable(true);
        confirmDialog.setConfirmBtnText(context.getString(R.string.common_confirm));
        confirmDialog.show();
    }

}
