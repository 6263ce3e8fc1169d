/*
 * Lets the user pick an order invoice's title type (person or organization) and its content
 * category, then hands the result back over EventBus. initData reads an optional InvoiceInfo from
 * the intent, wires two checkbox groups whose listeners make each group act like a radio group,
 * and prefills the boxes from that info. The selection lives in the fields invoiceTitleType and
 * invoiceContent, which the listeners update on each click. On commit, onClick builds a new
 * InvoiceInfo from these fields, requires a unit name for organization invoices, posts it and
 * closes the screen.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
 * Description  订单发票信息选择
 */
public class MallInvoiceInfoActivity extends MmOwnerBaseActivity implements View.OnClickListener{

    /**
     * These fields are filled by the generated ViewBinder from the listed ids and set back to null
     * by its unbind.
     */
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

    /**发票类型集合*/
    private List<CheckBox> invoiceTypeBoxes = new ArrayList<CheckBox>();
    /**内容集合*/
    private List<CheckBox> contentBoxes = new ArrayList<CheckBox>();
    /**发票信息*/
    private InvoiceInfo invoiceInfo;

    /**发票类型  1：个人  2：单位*/
    private int invoiceTitleType = 1;
    /**发票内容 */
    private String invoiceContent ="商品明细";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_mall_invoice_info, getResources().getString(R.string
                .mall_invoice_info), savedInstanceState);
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        // Shows the invoice notice text from resources in a one-button dialog each time the right
        // title-bar view is tapped; initViews sets that view's label.
        CustomDialog.newConfirmInstance(activity).setTitle("发票须知")
                .setConfirmBtnText("确定").setContent(getResources().getString(R.string.mall_invoice_notice)).
                show();
    }

    @Override
    protected void initViews() {
        rightView.setText("发票须知");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extra is optional; without extras invoiceInfo stays null, fillFromInvoiceInfo does
        // nothing, and the fields keep their defaults of type 1 and the goods-detail content.
        if (intent.getExtras() != null){
            invoiceInfo = (InvoiceInfo)intent.getSerializableExtra("invoiceInfo");
        }
        //发票类型
        invoiceTypeBoxes.add(cbPersonInvoice);
        // The person box is added first, so invoiceTypeBoxes index 0 is person and index 1 is
        // organization; checkInvoiceType maps type n to index n-1 and relies on this order.
        invoiceTypeBoxes.add(cbOrganizationInvoice);
        // One listener instance serves both type boxes and tells them apart by their label text.
        InvoiceTypeCheckListener invoiceTypeCheckListener = new InvoiceTypeCheckListener();
        cbPersonInvoice.setOnClickListener(invoiceTypeCheckListener);
        cbOrganizationInvoice.setOnClickListener(invoiceTypeCheckListener);
        //发票内容
        contentBoxes.add(cbGoodsDetail);
        contentBoxes.add(cbCommodity);
        contentBoxes.add(cbHouseholdProducts);
        contentBoxes.add(cbFood);
        contentBoxes.add(cbDrink);
        // One listener instance serves all five content boxes, which are told apart by view id and
        // label.
        ContentCheckListener contentCheckListener = new ContentCheckListener();
        cbGoodsDetail.setOnClickListener(contentCheckListener);
        cbCommodity.setOnClickListener(contentCheckListener);
        cbHouseholdProducts.setOnClickListener(contentCheckListener);
        cbFood.setOnClickListener(contentCheckListener);
        cbDrink.setOnClickListener(contentCheckListener);
        btnCommit.setOnClickListener(this);
        // Prefilling runs last because checkInvoiceType and checkInvoiceContent walk the two lists
        // filled above.
        fillFromInvoiceInfo();
    }

    /**
     * 从发票信息赋值
     */
    private void fillFromInvoiceInfo() {
        // Only type 2 changes the field and shows etUnit. For type 1 or any other value,
        // this.invoiceTitleType keeps its default of 1, while checkInvoiceType still gets the raw
        // value, so e.g. 3 unchecks both boxes.
        if (invoiceInfo != null){
            String invoiceContent = invoiceInfo.getInvoiceContent();
            String invoiceTitleContent = invoiceInfo.getInvoiceTitleContent();
            int invoiceTitleType = invoiceInfo.getInvoiceTitleType();
            if (invoiceTitleType == 2){
                this.invoiceTitleType = 2;
                etUnit.setVisibility(View.VISIBLE);
                if (!StringUtils.isBlank(invoiceTitleContent)){
                    etUnit.setText(invoiceTitleContent);
                }
            }
            checkInvoiceType(invoiceTitleType);
            // The field invoiceContent is not set here; getSelectedContent later reads it back
            // from whichever box ends up checked.
            checkInvoiceContent(invoiceContent);
        }
    }

    /**
     * 勾选之前选定的选框
     * @param invoiceTitleType 发票类型
     */
    private void checkInvoiceType(int invoiceTitleType) {
        for (int i = 0; i < invoiceTypeBoxes.size(); i++) {
            CheckBox checkBox = invoiceTypeBoxes.get(i);
            // Type 1 checks index 0 (person), type 2 checks index 1 (organization), and every
            // other box in the group is unchecked.
            if ( (invoiceTitleType - 1 ) == i) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * 勾选发票内容选框
     * @param invoiceContent 发票内容
     */
    private void checkInvoiceContent(String invoiceContent) {
        for (int i = 0; i < contentBoxes.size(); i++) {
            CheckBox checkBox = contentBoxes.get(i);
            // Only an exact match between the stored content string and a box label checks that
            // box, so content that matches no label leaves all five unchecked.
            if (invoiceContent.equals(checkBox.getText().toString())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * 获取选择的发票内容
     * @return  选择的发票内容
     */
    private String getSelectedContent() {
        // Scans every box and keeps the label of the last checked one. If none is checked, the
        // field's current value is returned unchanged, e.g. the default "商品明细".
        for (int i = 0; i < contentBoxes.size(); i++) {
            CheckBox checkBox = contentBoxes.get(i);
            if (checkBox.isChecked()){
                invoiceContent = checkBox.getText().toString();
            }
        }
        return invoiceContent;
    }

    /**
     * 取消其他勾选项
     * @param resId   选择项
     * @param checkBoxes 选择项组
     */
    private void uncheckOthers(int resId, List<CheckBox> checkBoxes) {
        // Compares by view id, so the clicked box itself is skipped and every other box in the
        // given group is cleared.
        for (int i = 0; i < checkBoxes.size(); i++) {
            CheckBox checkBox = checkBoxes.get(i);
            if (checkBox.getId() != resId) {
                checkBox.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_commit:
                // A fresh InvoiceInfo is built instead of editing the one passed in, and its
                // invoice type is always 1.
                InvoiceInfo invoiceInfo = new InvoiceInfo();
                invoiceInfo.setInvoiceType(1);
                invoiceContent = getSelectedContent();
                invoiceInfo.setInvoiceContent(invoiceContent);
                invoiceInfo.setInvoiceTitleType(invoiceTitleType);
                if (2 == invoiceTitleType){
                    String entName = etUnit.getText().toString();
                    // An organization invoice with an empty unit name shows a reminder dialog and
                    // breaks out of the switch before posting, so the screen stays open for
                    // correction.
                    if (TextUtils.isEmpty(entName)){
                        CustomDialog.newConfirmInstance(activity).setContent("亲！请填写单位名称").setConfirmBtnText("确定").setTitle("温馨提示").
                                show();
                        break;
                    }
                    invoiceInfo.setInvoiceTitleContent(entName);
                }else{
                    // A personal invoice sends an empty title content rather than whatever is in
                    // etUnit.
                    invoiceInfo.setInvoiceTitleContent("");
                }
                // The result travels only through this EventBus post, so the receiving screen must
                // be registered for EventBusInvoiceInfoPrarams before this screen stops.
                EventBus.getDefault().post(new EventBusInvoiceInfoPrarams(invoiceInfo));
                ActivityUtil.stopActivity(activity);
                break;
        }
    }

    /**
     * 发票类型选择处理
     */
    class InvoiceTypeCheckListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // The label decides the type: the person label hides etUnit and sets type 1, and any
            // other label shows etUnit and sets type 2.
            if("个人".equals(((CheckBox)view).getText())){
                etUnit.setVisibility(View.GONE);
                invoiceTitleType = 1;
            }else{
                etUnit.setVisibility(View.VISIBLE);
                invoiceTitleType = 2;
            }
            ((CheckBox)view).setChecked(true);
            // The checkbox toggles itself before this listener runs. Forcing it checked keeps a
            // box selected even when the click unchecked an already checked one, and uncheckOthers
            // clears the rest, giving radio-button behaviour.
            uncheckOthers(view.getId(), invoiceTypeBoxes);
        }
    }

    /**
     * 发票内容选择处理
     */
    class ContentCheckListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            ((CheckBox)view).setChecked(true);
            // Same radio-style handling as the type group: the clicked box is forced checked and
            // the other content boxes are cleared.
            uncheckOthers(view.getId(), contentBoxes);
            // invoiceContent changes at once, and getSelectedContent returns this same label on
            // commit.
            invoiceContent = ((CheckBox)view).getText().toString();
        }
    }
}
