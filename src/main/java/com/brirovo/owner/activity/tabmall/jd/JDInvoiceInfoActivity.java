/*
 * Invoice form where the user picks a personal or organisation title and one content category,
 * then commits. initData fills two checkbox lists, attaches click listeners that keep a single box
 * checked in each list, and restores any InvoiceInfo passed in the intent. invoiceTitleType and
 * selectedContent hold the current choice. On commit, the choice becomes a new InvoiceInfo that is
 * posted on the default EventBus, and the screen closes.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.model.event.EventBusInvoiceInfoPrarams;
import com.brirovo.owner.model.mall.InvoiceInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 开发票页面
 */

public class JDInvoiceInfoActivity extends MmOwnerBaseActivity implements
		View.OnClickListener {
	/**
	 * Order matters: checkInvoiceType maps title type n to index n - 1, so the personal box must
	 * stay first and the organisation box second.
	 */
	private List<CheckBox> personCheckBoxes = new ArrayList<>();
	private List<CheckBox> goodsCheckBoxes = new ArrayList<>();
	@Bind(R.id.tv_general_invoice)
	TextView tvGeneralInvoice;
	@Bind(R.id.cb_person_invoice)
	CheckBox cbPersonInvoice;
	@Bind(R.id.cb_organization_invoice)
	CheckBox cbOrganizationInvoice;
	@Bind(R.id.et_unit)
	EditText etUnit;
	@Bind(R.id.cb_goods_detail)
	CheckBox cbGoodsDetail;
	@Bind(R.id.cb_commodity)
	CheckBox cbCommodity;
	@Bind(R.id.cb_household_products)
	CheckBox cbHouseholdProducts;
	@Bind(R.id.cb_food)
	CheckBox cbFood;
	@Bind(R.id.cb_drink)
	CheckBox cbDrink;
	@Bind(R.id.btn_commit)
	Button btnCommit;

	private String selectedContent;
	/**
	 * 1 means personal and 2 organisation; restoring saved data can only change it to 2.
	 */
	private int invoiceTitleType = 1;//默认为个人发票

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_jd_mall_invoice_info,
				getResources().getString(R.string.mall_invoice_info),
				savedInstanceState);
		rlParentView
				.setBackgroundColor(getResources().getColor(R.color.white));
		changeStateBarColor(R.color.black);
		if (rightView != null) {
			rightView.setTextColor(getResources().getColor(
					R.color.global_main_black));
		}
		if (leftView != null) {
			leftView.setTextColor(getResources().getColor(
					R.color.global_main_black));
		}
		setLeftViewBg(R.mipmap.icon_titlebar_back_black);
	}

	@Override
	protected void setRightViewOnClick(View rightView) {
		super.setRightViewOnClick(rightView);
		String content = getString(R.string.confirm);
		SpannableString spannableString = new SpannableString(content);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
				getResources().getColor(R.color.jd_red));
		spannableString.setSpan(foregroundColorSpan, 0, content.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		CustomDialog.newConfirmInstance(activity)
				.setTitle(getString(R.string.jd_invoice_tips))
				.setSpannableConfirmBtnText(spannableString)
				.setContent(getResources().getString(R.string.mall_invoice_notice)).show();
	}

	@Override
	protected void initViews() {
		rightView.setText(getString(R.string.jd_invoice_tips));
		// Default content, returned by getSelectedContent if no category box is checked at commit.
		selectedContent = getString(R.string.jd_goos_details);
	}

	private InvoiceInfo invoiceInfo;

	@Override
	protected void initData() {
		Intent intent = getIntent();
		// Without extras, invoiceInfo stays null and fillFromInvoiceInfo leaves the checkboxes as
		// the layout defines them.
		if (intent.getExtras() != null) {
			invoiceInfo = (InvoiceInfo) intent
					.getSerializableExtra("invoiceInfo");
		}
		personCheckBoxes.add(cbPersonInvoice);
		personCheckBoxes.add(cbOrganizationInvoice);
		InvoiceTypeClickListener typeClickListener = new InvoiceTypeClickListener();
		cbPersonInvoice.setOnClickListener(typeClickListener);
		cbOrganizationInvoice.setOnClickListener(typeClickListener);

		goodsCheckBoxes.add(cbGoodsDetail);
		goodsCheckBoxes.add(cbCommodity);
		goodsCheckBoxes.add(cbHouseholdProducts);
		goodsCheckBoxes.add(cbFood);
		goodsCheckBoxes.add(cbDrink);
		CategoryClickListener categoryClickListener = new CategoryClickListener();
		cbGoodsDetail.setOnClickListener(categoryClickListener);
		cbCommodity.setOnClickListener(categoryClickListener);
		cbHouseholdProducts.setOnClickListener(categoryClickListener);
		cbFood.setOnClickListener(categoryClickListener);
		cbDrink.setOnClickListener(categoryClickListener);
		btnCommit.setOnClickListener(this);
		// Runs last because the check helpers iterate the lists filled above; on empty lists they
		// would check nothing.
		fillFromInvoiceInfo();// 初始化页面变量
	}

	private void fillFromInvoiceInfo() {
		if (invoiceInfo != null) {
			String invoiceContent = invoiceInfo.getInvoiceContent();
			String invoiceTitleContent = invoiceInfo.getInvoiceTitleContent();
			int invoiceType = invoiceInfo.getInvoiceTitleType();
			// Only type 2 shows the company field and prefills it when the saved name is not
			// blank; any other type leaves the field as the layout has it.
			if (invoiceType == 2) {
				invoiceTitleType = 2;
				etUnit.setVisibility(View.VISIBLE);
				if (!StringUtils.isBlank(invoiceTitleContent)) {
					etUnit.setText(invoiceTitleContent);
				}
			}
			checkInvoiceType(invoiceType);
			checkContent(invoiceContent);
		}
	}

	/**
	 * 选择发票类型
	 * 
	 * @param type
	 *            (1:个人 2:单位)
	 */
	private void checkInvoiceType(int type) {
		// Example: type 2 gives i == 1, which checks the organisation box and unchecks the
		// personal one; a type outside 1 to 2 unchecks both.
		for (int i = 0; i < personCheckBoxes.size(); i++) {
			CheckBox checkBox = personCheckBoxes.get(i);
			if (type - 1 == i) {
				checkBox.setChecked(true);
			} else {
				checkBox.setChecked(false);
			}
		}
	}

	/**
	 * 选择发票内容
	 */
	private void checkContent(String content) {
		for (int i = 0; i < goodsCheckBoxes.size(); i++) {
			CheckBox checkBox = goodsCheckBoxes.get(i);
			// Matches on each box's visible text, so saved content that equals no label leaves all
			// five boxes unchecked.
			if (content.equals(checkBox.getText().toString())) {
				checkBox.setChecked(true);
			} else {
				checkBox.setChecked(false);
			}
		}
	}

	private String getSelectedContent() {
		// If several boxes are checked, the last one in list order wins; if none is checked, the
		// previous selectedContent is returned unchanged.
		for (int i = 0; i < goodsCheckBoxes.size(); i++) {
			CheckBox checkBox = goodsCheckBoxes.get(i);
			if (checkBox.isChecked()) {
				selectedContent = checkBox.getText().toString();
			}
		}
		return selectedContent;
	}

	/**
	 * 将其它的check box取消
	 * 
	 * @param checkedId
	 *            当前选中viewid
	 */
	private void uncheckOthers(int checkedId, List<CheckBox> checkBoxList) {
		for (int i = 0; i < checkBoxList.size(); i++) {
			CheckBox checkBox = checkBoxList.get(i);
			// Compares ids, so boxes in one list need distinct ids; the clicked box itself is left
			// as it is.
			if (checkBox.getId() != checkedId) {
				checkBox.setChecked(false);
			}
		}
	}

	class InvoiceTypeClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			CheckBox checkBox = (CheckBox) v;
			// The type is decided by comparing the box text with the personal label, so any other
			// text counts as organisation.
			if (getString(R.string.jd_invoice_personal).equals(
					checkBox.getText())) {
				etUnit.setVisibility(View.GONE);
				invoiceTitleType = 1;
			} else {
				etUnit.setVisibility(View.VISIBLE);
				invoiceTitleType = 2;
			}
			((CheckBox) v).setChecked(true);
			// A click toggles a CheckBox, so clicking the already checked box would clear it.
			// Checking it again above and clearing the others keeps the clicked box as the only
			// checked one.
			uncheckOthers(v.getId(), personCheckBoxes);
		}
	}

	class CategoryClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			((CheckBox) v).setChecked(true);
			uncheckOthers(v.getId(), goodsCheckBoxes);
			// The label is stored right away; getSelectedContent re-derives it at commit from
			// whichever box is checked.
			selectedContent = ((CheckBox) v).getText().toString();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_commit:// 确认提交
			InvoiceInfo info = new InvoiceInfo();
			info.setInvoiceType(1);// 普通发票
			selectedContent = getSelectedContent();
			info.setInvoiceContent(selectedContent);// 发票内容
			info.setInvoiceTitleType(invoiceTitleType);// 发票抬头
			// TextUtils.isEmpty rejects only an empty name, so a name made of spaces passes.
			if (2 == invoiceTitleType) {
				String companyName = etUnit.getText().toString();
				if (TextUtils.isEmpty(companyName)) {
					String content = getString(R.string.confirm);
					SpannableString spannableString = new SpannableString(
							content);
					ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
							getResources().getColor(R.color.jd_red));
					spannableString.setSpan(foregroundColorSpan, 0,
							content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					CustomDialog.newConfirmInstance(activity).setContent(getString(R.string.jd_invoice_fill_in_company))
					.setSpannableConfirmBtnText(spannableString).setTitle(getString(R.string.jd_invoice_tips_hint)).show();
					// Leaving the switch here keeps the screen open and posts nothing until a
					// company name is entered.
					break;

				}
				info.setInvoiceTitleContent(companyName);// 发票抬头为单位时，填入抬头名称

			} else {
				info.setInvoiceTitleContent("");// 发票抬头为个人时，不用填发票抬头内容
			}
			// Subscribers receive the result by the event type EventBusInvoiceInfoPrarams; the
			// post happens before the activity is stopped.
			EventBus.getDefault().post(new EventBusInvoiceInfoPrarams(info));
			ActivityUtil.stopActivity(activity);
			break;
		default:
			break;
		}

	}
}
