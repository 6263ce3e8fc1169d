/*
 * Runs the order confirmation step of the mall checkout. It reads a CheckoutInfo and a mode from
 * the launching intent and requests a checkout quote for the chosen items and address. It then
 * shows the returned amounts and, on submit, sends the order, asks for a pay id for the new order
 * id and opens the cashier desk with payAmount. Server replies all arrive in onSuccess, onFailure
 * or onError and are told apart by command id. EventBus events refresh the address, which triggers
 * a new quote, and the invoice. The state shared across these steps is address, invoiceInfo,
 * cartSkuInfos, payAmount and orderMode.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.adapter.mall.jd.JdOrderconfirmAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.EventBusInvoiceInfoPrarams;
import com.brirovo.owner.model.mall.InvoiceInfo;
import com.brirovo.owner.model.mall.jd.CartCacheSkuInfo;
import com.brirovo.owner.model.mall.jd.CartSkuInfo;
import com.brirovo.owner.model.mall.jd.CheckoutInfo;
import com.brirovo.owner.model.mall.jd.GiftInfo;
import com.brirovo.owner.model.mall.jd.JdAdress;
import com.brirovo.owner.model.mall.jd.OrderGoods;
import com.brirovo.owner.model.mall.jd.OrderGoodsGift;
import com.brirovo.owner.model.mall.jd.OrderGoodsGiftSimpleDetail;
import com.brirovo.owner.model.mall.jd.OrderInvoice;
import com.brirovo.owner.model.mall.jd.OrderReceiverInfo;
import com.brirovo.owner.model.mall.jd.SubmitOrderResult;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class JDOrderConfirmActivity extends MmOwnerBaseActivity implements
		android.view.View.OnClickListener, RspExListener {

	@Bind(R.id.tv_no_address_hint)
	TextView tvNoAddressHint;
	@Bind(R.id.rl_no_address_hint)
	RelativeLayout rlNoAddressHint;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_phone)
	TextView tvPhone;
	@Bind(R.id.tv_address_value)
	TextView tvAddressValue;
	@Bind(R.id.iv_item_my_center_right_arrow)
	ImageView ivItemMyCenterRightArrow;
	@Bind(R.id.iv_divider)
	ImageView ivDivider;
	@Bind(R.id.jd_list_view)
	ListView jdListView;
	@Bind(R.id.tv_title_pay_way)
	TextView tvTitlePayWay;
	@Bind(R.id.d)
	ImageView ivArrow;
	@Bind(R.id.tv_pay_way)
	TextView tvPayWay;
	@Bind(R.id.rl_pay_way)
	RelativeLayout rlPayWay;
	@Bind(R.id.rl_address_de)
	RelativeLayout rlAddressDe;
	@Bind(R.id.rl_address)
	RelativeLayout rlAdress;
	@Bind(R.id.tv_invoice_info_title)
	TextView tvInvoiceInfoTitle;
	@Bind(R.id.tv_invoice_info)
	TextView tvInvoiceInfo;
	@Bind(R.id.rl_invoice_info)
	RelativeLayout rlInvoiceInfo;
	@Bind(R.id.tv_fee_detail)
	TextView tvFeeDetail;
	@Bind(R.id.rl_fee_detail)
	RelativeLayout rlFeeDetail;
	@Bind(R.id.tv_title_goods_balance)
	TextView tvTitleGoodsBalance;
	@Bind(R.id.tv_goods_balance)
	TextView tvGoodsBalance;
	@Bind(R.id.rl_goods_balance)
	RelativeLayout rlGoodsBalance;
	@Bind(R.id.tv_title_delivery_fee)
	TextView tvTitleDeliveryFee;
	@Bind(R.id.tv_delivery_fee)
	TextView tvDeliveryFee;
	@Bind(R.id.tv_delivery_fee_hint)
	TextView tvDeliveryFeeHint;
	@Bind(R.id.rl_delivery_root)
	RelativeLayout rlDeliveryRoot;
	@Bind(R.id.tv_total)
	TextView tvTotal;
	@Bind(R.id.tv_total_price)
	TextView tvTotalPrice;
	@Bind(R.id.tv_submit_order)
	TextView tvSubmitOrder;
	@Bind(R.id.ll_balanceaccounts)
	LinearLayout llBalanceaccounts;
	@Bind(R.id.scrollview)
	ScrollView scrollview;

	/**
	 * The adapter's item list is what cartSkuInfos points to after initViews, so adapter updates
	 * and later order submission read the same data.
	 */
	JdOrderconfirmAdapter adapter;
	private CustomDialog loadingDialog;
	List<CartSkuInfo> cartSkuInfos;
	// 用户地址信息
	private UCAddressInfo address;
	private InvoiceInfo invoiceInfo;

	// 支付方式相关
	private long payAmount = 0;// 支付的金额,需传递到支付界面
	/**
	 * Passed to every checkout request. initViews sets it to 1 when the intent mode is 0 or
	 * missing, and leaves it 0 when the mode is 1.
	 */
	private int orderMode = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers for the address and invoice events handled by the onEventMainThread methods.
		// onDestroy undoes this registration.
		EventBus.getDefault().register(this);

		loadingDialog = CustomDialog.newLoadingInstance(this);
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_jd_order_confirm,
				getResources().getString(R.string.mall_confirm_order),
				savedInstanceState);

		rlParentView.setBackgroundColor(getResources().getColor(R.color.white));
		changeStateBarColor(R.color.black);
		// The title bar views may be absent, hence the null checks before recoloring them.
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

	/**
	 * The keys "BUNDLE_KEY" and "mode" must match the ones initViews and loadCheckoutFromIntent
	 * read back.
	 */
	public static Intent newIntent(Context context, CheckoutInfo checkoutinfo,
								   int orderMode) {

		Intent intent = new Intent(context, JDOrderConfirmActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("BUNDLE_KEY", checkoutinfo);
		intent.putExtras(bundle);
		intent.putExtra("mode", orderMode);
		return intent;
	}

	@Override
	protected void initViews() {
		cartSkuInfos = new ArrayList<CartSkuInfo>();
		Intent intent = getIntent();
		// A value other than 0 or 1 loads no checkout at all, leaving the list empty and no quote
		// requested.
		int mode = -1;
		// 获取购物车里地址添加列表的选中的地址信息
		new MallNavigator(this).queryAddress(this, true, new ObjectCallback() {

			@Override
			public void onResult(Object object) {
				if (null != object && object instanceof UCAddressInfo) {
					address = (UCAddressInfo) object;
				}
			}
		});

		if (intent != null) {
			// A missing "mode" extra reads as 0, which takes the second branch and sets orderMode
			// to 1.
			mode = intent.getIntExtra("mode", 0);
		}
		if (intent != null && mode == 1) {
			loadCheckoutFromIntent(intent);
		} else if (intent != null && mode == 0) {
			orderMode = 1;
			loadCheckoutFromIntent(intent);
		}
		adapter = new JdOrderconfirmAdapter(this, cartSkuInfos);
		// Reads back the list the adapter returns, so later uses of cartSkuInfos go through the
		// adapter's list rather than the one loaded from the intent.
		cartSkuInfos = adapter.getAllItem();
		jdListView.setAdapter(adapter);
		scrollview.smoothScrollTo(0, 0);
		rlInvoiceInfo.setOnClickListener(this);
		rlAdress.setOnClickListener(this);
		tvSubmitOrder.setOnClickListener(this);

	}

	/**
	 * The serializable extra is cast straight to CheckoutInfo and dereferenced, so callers must
	 * launch through newIntent with a non-null CheckoutInfo.
	 */
	private void loadCheckoutFromIntent(Intent intent) {
		CheckoutInfo checkoutInfo = (CheckoutInfo) intent
				.getSerializableExtra("BUNDLE_KEY");
		cartSkuInfos = checkoutInfo.getCartSkuInfos();
		// 从立即购买或购物车来访问，展示信息
		requestCheckout(checkoutInfo.getCartSkuInfos());
	}

	/**
	 * Turns each cart item into a checked cache entry with its sku id and count. It adds the
	 * region ids of the current address, shows the loading dialog and fires the checkout command.
	 * The reply lands in onSuccess under JD_CATR_CHECKOUT, or in onFailure or onError, each of
	 * which dismisses the dialog.
	 */
	private void requestCheckout(List<CartSkuInfo> checkoutCartInfoList) {
		List<CartCacheSkuInfo> skuInfoList = new ArrayList<CartCacheSkuInfo>();
		// A null or empty item list still sends a request, just with an empty sku list.
		if (checkoutCartInfoList != null && checkoutCartInfoList.size() > 0) {
			for (CartSkuInfo cartSkuInfo : checkoutCartInfoList) {
				CartCacheSkuInfo cartCacheSkuInfo = new CartCacheSkuInfo();
				cartCacheSkuInfo.setIsCheck(1);
				cartCacheSkuInfo.setSkuId(cartSkuInfo.getSkuId());
				cartCacheSkuInfo.setNumber(cartSkuInfo.getNumber());
				skuInfoList.add(cartCacheSkuInfo);
			}
		}
		// 地址相关
		JdAdress jdAddress = null;
		// Without an address, null is sent as the address. Only the four region ids are copied,
		// not the name or street text.
		if (address != null) {
			jdAddress = new JdAdress();
			jdAddress.setProviceId(address.getProvinceId());
			jdAddress.setCityId(address.getCityId());
			jdAddress.setAreaId(address.getAreaId());
			jdAddress.setStreetId(address.getStreetId());
		}
		if (loadingDialog != null && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		JdRequestManager.checkout(GlobalID.JD_CATR_CHECKOUT, false,
				skuInfoList, jdAddress, orderMode, this, this);
	}

	/**
	 * All amounts come as integers in hundredths and are shown divided by 100. For example, an
	 * actual amount of 12990 plus a shipping fee of 600 gives payAmount 13590, shown as 135.9
	 * after the division. The goods balance line uses totalAmount, not actualAmount.
	 */
	private void showCheckoutInfo(CheckoutInfo chcekoutInfo) {
		// 展示地址
		// 总金额,实际应付
		showAddressInfo();
		// payAmount is kept for the JD_GET_PAY_SN step, which formats it as the cashier price. A
		// new quote after an address change overwrites it.
		payAmount = chcekoutInfo.getActualAmount()
				+ chcekoutInfo.getShippingFee();
		String total = DigitalOperationUtils.divide(payAmount + "", "100");
		tvTotalPrice.setText("￥ " + total);
		// 运费
		String fee = DigitalOperationUtils.divide(
				chcekoutInfo.getShippingFee() + "", "100");
		tvDeliveryFee.setText("￥ " + fee);
		// 商品余额
		String balance = DigitalOperationUtils.divide(
				chcekoutInfo.getTotalAmount() + "", "100");
		tvGoodsBalance.setText("￥ " + balance);
		// 运费提示
		tvDeliveryFeeHint.setVisibility(View.GONE);
	}

	/**
	 * The submit button is enabled only when an address is known. This keeps submitOrder from
	 * sending an empty receiver.
	 */
	private void showAddressInfo() {
		if (address != null) {//有地址
			rlNoAddressHint.setVisibility(View.GONE);
			tvName.setVisibility(View.VISIBLE);
			tvPhone.setVisibility(View.VISIBLE);
			rlAddressDe.setVisibility(View.VISIBLE);
			tvSubmitOrder.setEnabled(true);
			//收货人姓名
			String name = address.getConsignee();
			// Null fields are shown as empty text so a stale value from a previous address does
			// not remain.
			tvName.setText(name==null?"":name);
			//收货人手机号
			String phone = address.getMobile();
			tvPhone.setText(phone==null?"":phone);
			//收货地址
			String addressStr = address.getTotalAddress(false);
			tvAddressValue.setText(addressStr==null?"":addressStr);
		} else {//无地址

			rlNoAddressHint.setVisibility(View.VISIBLE);
			tvName.setVisibility(View.GONE);
			tvPhone.setVisibility(View.GONE);
			rlAddressDe.setVisibility(View.GONE);
			tvSubmitOrder.setEnabled(false);
		}
	}

	@Override
	protected void initData() {
		StatReporter.reportView(System.currentTimeMillis(),
				"eshop-jd-buy", this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.rl_address:
			selectAddress();
			break;
		case R.id.rl_invoice_info:
			// With no invoice, or one with blank content, the invoice screen opens without extras.
			// Otherwise the current invoice is passed under the key "invoiceInfo". The result
			// comes back as an EventBusInvoiceInfoPrarams event, not as an activity result.
			if (invoiceInfo == null || StringUtils.isBlank(invoiceInfo.getInvoiceContent())) {//发票信息
				ActivityUtil.startActivityByAnim(activity, JDInvoiceInfoActivity.class);
			} else {
				intent = new Intent();
				Bundle b = new Bundle();
				b.putSerializable("invoiceInfo", invoiceInfo);
				intent.setClass(activity, JDInvoiceInfoActivity.class);
				intent.putExtras(b);
				ActivityUtil.startActivityByAnim(activity, intent);
			}
			break;
		case R.id.tv_submit_order:
			submitOrder();
			break;
		default:
			break;
		}

	}

	/**
	 * The address manager reports the chosen address through the
	 * "select_mall_address_all_selected" event handled below.
	 */
	private void selectAddress() {
		new MallNavigator(this).openAddressManager(this);
	}

	/**
	 * Builds one entry per item in cartSkuInfos with sku id, quantity and sell price. Gift lines
	 * are attached only when the item has at least one gift. The entries are sent with the
	 * receiver and optional invoice. The reply's order id drives the pay id request in onSuccess.
	 */
	private void submitOrder() {
		// 转化成需要传给接口的数据结构
		List<OrderGoodsGiftSimpleDetail> jdOrderSkuInfos = new ArrayList<OrderGoodsGiftSimpleDetail>();
		for (CartSkuInfo cartSkuInfo : cartSkuInfos) {
			OrderGoodsGiftSimpleDetail orderGoodsGiftSimpleDetail = new OrderGoodsGiftSimpleDetail();
			OrderGoods orderGoods = new OrderGoods();
			orderGoods.setSkuId(cartSkuInfo.getSkuId());
			orderGoods.setGoodsQuantity(cartSkuInfo.getNumber());
			orderGoods.setSellPrice(cartSkuInfo.getSellPrice());
			orderGoodsGiftSimpleDetail.setOrderGoods(orderGoods);
			ArrayList<GiftInfo> giftInfos = cartSkuInfo.getGiftInfos();
			if (giftInfos != null && giftInfos.size() > 0) {
				List<OrderGoodsGift> orderGoodsGiftList = new ArrayList<OrderGoodsGift>();
				for (GiftInfo giftInfo : giftInfos) {
					OrderGoodsGift orderGoodsGift = new OrderGoodsGift();
					orderGoodsGift.setSkuId(giftInfo.getSkuId());
					orderGoodsGift.setGoodsQuantity(giftInfo.getNumber());
					orderGoodsGift.setGoodsName(giftInfo.getSkuName());
					orderGoodsGiftList.add(orderGoodsGift);
				}
				orderGoodsGiftSimpleDetail
						.setOrderGoodsGiftList(orderGoodsGiftList);
			}
			jdOrderSkuInfos.add(orderGoodsGiftSimpleDetail);
		}
		// If address is null, the receiver object is sent with no fields set. The submit button is
		// disabled in that case, so this path is normally not reached.
		OrderReceiverInfo orderReceiverInfo = new OrderReceiverInfo();
		if (address != null) {
			orderReceiverInfo.setReceiverName(address
					.getConsignee());
			orderReceiverInfo.setReceiverMobile(address
					.getMobile());
			orderReceiverInfo.setProvinceId(address
					.getProvinceId());
			orderReceiverInfo.setCityId(address.getCityId());
			orderReceiverInfo
					.setAreaId(address.getAreaId());
			orderReceiverInfo.setStreetId(address
					.getStreetId());
			orderReceiverInfo.setProvinceName(address
					.getProvinceName());
			orderReceiverInfo
					.setCityName(address.getCityName());
			orderReceiverInfo
					.setAreaName(address.getAreaName());
			orderReceiverInfo.setStreetName(address
					.getStreetName());
			orderReceiverInfo
					.setAddress(address.getAddress());
		}
		// Stays null when the user never chose an invoice, and the request is sent without one.
		OrderInvoice orderInvoice = null;
		if (invoiceInfo != null) {
			orderInvoice = new OrderInvoice();
			orderInvoice.setInvoiceType(invoiceInfo
					.getInvoiceType());
			orderInvoice.setInvoiceTitleType(invoiceInfo
					.getInvoiceTitleType());
			orderInvoice.setInvoiceContent(invoiceInfo
					.getInvoiceContent());
			orderInvoice.setInvoiceTitleContent(invoiceInfo
					.getInvoiceTitleContent());
		}
		// The dialog shown here stays up through the pay id request and is dismissed only once the
		// pay id arrives or a call fails.
		if (loadingDialog != null && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		JdRequestManager.submitOrder(GlobalID.JD_ORDER_SUBMIT, false,
				jdOrderSkuInfos, orderReceiverInfo, orderInvoice, this, this);
	}
	/**
	 * Runs on the main thread because EventBus delivers onEventMainThread there. The selected
	 * address is re-read from MallAddressManager, and a new quote is requested because the result
	 * depends on the address's region ids.
	 */
	public void onEventMainThread(String trigger) {
		if (StringUtils.isEquals(trigger,
				"select_mall_address_all_selected")) {
			address = MallAddressManager.getSelectedAddress();
			showAddressInfo();
			//重新获取价格
			requestCheckout(cartSkuInfos);
		}
	}

	/**
	 * 发票信息结果事件
	 * @param arg
	 */
	public void onEventMainThread(EventBusInvoiceInfoPrarams arg) {
		// A null invoice in the event clears the stored invoice but leaves the previously shown
		// text unchanged.
		invoiceInfo = arg.getInvoiceInfo();
		if (invoiceInfo != null) {
			// 发票信息展示
			// 个人还是单位
			String personType = null;
			// Title type 1 shows as personal. Every other value shows as company.
			if (1 == invoiceInfo.getInvoiceTitleType()) {
				personType = getString(R.string.jd_invoice_personal);
			} else {
				personType = getString(R.string.jd_invoice_company);
			}
			tvInvoiceInfo.setText(invoiceInfo.getInvoiceContent() + "-"
					+ personType);
		}

	}

	// ------------------------------------------RspExListener
	// start--------------------------------------------------------
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Command command, Object result) {
		// Submit success chains straight into the pay id request for the single returned order id,
		// keeping the loading dialog open.
		if (command.getId() == GlobalID.JD_ORDER_SUBMIT) {
			SubmitOrderResult submitOrderResult = (SubmitOrderResult) result;
			LogUtils.e("JDOrderConfirmActivity : JD_ORDER_SUBMIT", submitOrderResult.toString());
			List<Long> orderIds = new ArrayList<Long>();
			orderIds.add(submitOrderResult.getOrderId());
			JdRequestManager.getPaySn(this, false,
					GlobalID.JD_GET_PAY_SN, orderIds, this);
		} else if (command.getId() == GlobalID.JD_GET_PAY_SN) {
			LogUtils.e("JDOrderConfirmActivity : JD_GET_PAY_SN", (String) result);
			String payId = (String) result;
			PayRequestEntity entity = new PayRequestEntity();
			entity.setPayId(payId);
			// The cashier gets the payAmount from the last checkout quote, not an amount returned
			// by the submit call.
			entity.setPrice("" + AppUtils2.formatMoney(payAmount));
			entity.setSource("JDOrderConfirmActivity");
			entity.setModelCode(1001L);
			ActivityUtil.startActivity(this,
					CashierDeskActivity.newIntent(this, entity));
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			// 统计
			StatReporter.reportView(System.currentTimeMillis(),
					"eshop-jd-order-pay", this);
			// Cart screens are first collected into a separate list and then removed and finished.
			// Removing them while iterating mActivityList would break the for-each loop with a
			// ConcurrentModificationException.
			ArrayList<Activity> mActivityList = MmOwnerApplication.mActivityList;
			ArrayList<Activity> mFishActivityList = new ArrayList<Activity>();
			for (Activity act : mActivityList) {
				if (act instanceof JDShoppingCartActivity) {
					mFishActivityList.add(act);
				}
			}
			if (mFishActivityList.size() > 0) {
				mActivityList.removeAll(mFishActivityList);
				for (Activity act : mFishActivityList) {
					act.finish();
				}
			}
			// Announces the new order to other EventBus subscribers before this screen closes,
			// leaving the cashier desk in front.
			EventBus.getDefault().post("ORDER_STATUS_CHANGED");
			finish();
		} else if (command.getId() == GlobalID.JD_CATR_CHECKOUT) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			// 结算结果展示
			CheckoutInfo chcekoutInfo = (CheckoutInfo) result;
			LogUtils.e("JDShoppingCartActivity : JD_CATR_CHECKOUT", chcekoutInfo.toString());
			// The items shown are replaced by the server's version from the checkout reply before
			// the totals are updated.
			adapter.replaceAll(chcekoutInfo.getCartSkuInfos());
			showCheckoutInfo(chcekoutInfo);

		}
	}

	@Override
	public void onFailure(Command command) {
		// Any failure first clears the loading dialog so the screen is usable again.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// Only ErrorModel replies with msgCode 501 get feedback. Other failures just dismiss the
		// dialog.
		if(command.getRspObject()instanceof ErrorModel){
			ErrorModel errorModel = (ErrorModel) command.getRspObject();
			if(errorModel.getMsgCode() == 501) {
				String msg = errorModel.getErrorMessage();
				if(errorModel.getBusCode() == 233220005) {//提示更换地址或返回购物车
					CustomDialog customDialog = CustomDialog.newConfirmInstance(mContext);
					customDialog.setContent(msg);
					customDialog.setCancelBtnText(getString(R.string.jd_change_address));
					String redbtn = getString(R.string.jd_back_to_cart);
					SpannableString reds = new SpannableString(redbtn);
					ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.jd_red));
					reds.setSpan(colorSpan, 0, redbtn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					customDialog.setSpannableConfirmBtnText(reds);
					// Negative, labeled with the change address text, opens the address manager
					// and keeps this screen. Positive, the red back-to-cart button, opens the cart
					// and finishes this screen.
					customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {

						@Override
						public void onNegative(CustomDialog dialog) {
							super.onNegative(dialog);
							//更换地址
							selectAddress();
						}

						@Override
						public void onPositive(CustomDialog dialog) {
							super.onPositive(dialog);
							ActivityUtil.startActivity(activity,
									JDShoppingCartActivity.class);
							finish();
						}
					});
					customDialog.show();
				}else if(errorModel.getBusCode() == 233220016){
					CustomDialog customDialog = CustomDialog.newConfirmInstance(mContext);
					customDialog.setIsCancelable(true);
					customDialog.setContent(msg);
					String redbtn = getString(R.string.jd_change_address);
					SpannableString reds = new SpannableString(redbtn);
					ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.jd_red));
					reds.setSpan(colorSpan, 0, redbtn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					customDialog.setSpannableConfirmBtnText(reds);
					customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {

						@Override
						public void onPositive(CustomDialog dialog) {
							super.onPositive(dialog);
							selectAddress();
						}
					});
					customDialog.show();
				}else if(msg != null && !StringUtils.isBlank(msg)) {
					CustomToast.showToast(this, msg);
				}
			}
		}
		
	}

	@Override
	public void onError(Command command) {
		// Errors only dismiss the loading dialog and show no message.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		// Unregisters before the base teardown so EventBus no longer holds or calls into this
		// destroyed activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
