/*
 * Screen for editing a contact name and phone number. The "save" title button stays enabled only
 * while both trimmed fields are non-empty. On save it checks both are non-blank and that the
 * contact matches the phone format. It then posts an EventBusContactPrarams with the two values on
 * the default EventBus and finishes. No result intent is set, so the new values reach other
 * screens only through that posted event.
 */
package com.brirovo.owner.activity.tabhome;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;

import com.ht.baselib.utils.FormatVerificationUtils;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.model.event.EventBusContactPrarams;

import de.greenrobot.event.EventBus;

/**
 * Description: 修改联系方式界面
 */

public class ModifyContactActivity extends MmOwnerBaseActivity{

    @Bind(R.id.et_name)
    ClearEditText etName;

    @Bind(R.id.et_contact)
    ClearEditText etContact;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(true, true, true);
        initActivity(R.layout.activity_modify_contact, getResources().getString(R.string.home_repair_modify_contact), savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The save button starts enabled even though both fields are empty. Only the first text
        // change calls updateSaveState, which then keeps it in step.
        setRightViewState(true);
        setRightViewText(R.string.my_information_save_msg);
        bindWatchers();

    }

    @Override
    protected void initData() {
    }


    @Override
    public void onBackPressed() {
        // Hides the keyboard before the activity closes, using the name field as the anchor.
        SoftInputMethodUtils.hideSoftInputMethod(ModifyContactActivity.this, etName);
        super.onBackPressed();
    }

    @Override
    protected void setRightViewOnClick(View view) {
        // Both values are trimmed, so a name of "  " counts as blank.
        String name = etName.getText().toString().trim();
        String contact = etContact.getText().toString().trim();

        if (StringUtils.isBlank(name)) {
            CustomToast.showToast(this, getResources().getString(R.string.home_repair_name_hint));
        } else if (StringUtils.isBlank(contact)) {
            CustomToast.showToast(this, getResources().getString(R.string.home_repair_contact_hint));
        } else {
            // An invalid number shows an error toast and returns without posting or finishing, so
            // the user can correct it.
            if (!FormatVerificationUtils.matcherPhoneNum(contact)) {
                CustomToast.showToast(this, getResources().getString(R.string.error_phone));
                return;
            }
            // The values are delivered to whichever subscriber is registered on the default
            // EventBus for this event type.
            EventBus.getDefault().post(new EventBusContactPrarams(name, contact));
            finish();
        }
    }

    private void bindWatchers() {
        etName.addTextChangedListener(textWatcher);
        etContact.addTextChangedListener(textWatcher);
    }

    /**
     * This field is set when the activity is constructed, before onCreate reaches initViews, so
     * bindWatchers never adds a null watcher.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSaveState();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Public, and called after every text change in either field. For example, name "Li" with
     * contact "" disables save, and both filled enables it.
     */
    public void updateSaveState() {
        String name = etName.getText().toString().trim();
        String contact = etContact.getText().toString().trim();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(contact)) {
            setRightViewState(true);
        } else {
            setRightViewState(false);
        }
    }
}
