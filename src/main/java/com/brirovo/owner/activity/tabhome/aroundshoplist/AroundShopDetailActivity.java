/*
 * Shows the detail screen for one merchant chosen by id. initData reads the id from the intent and
 * asks MerchantManager for the detail, with this activity as the RspListener. onSuccess flattens
 * the JSON reply, parses it into the merchant field and calls showMerchantInfo, which fills the
 * status banner, header, address, phone, comment summary, voucher list, hours and text sections.
 * onClick handlers read the same merchant field, which stays null until the first reply arrives.
 * The activity listens on EventBus only between onStart and onStop; a comment-added event reloads
 * the detail, and a failed load shows a toast and closes the screen.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.adapter.voucher.VoucherAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MerchantManager;
import com.brirovo.owner.model.aroundshoplist.AttachmentModel;
import com.brirovo.owner.model.aroundshoplist.CommentItemModel;
import com.brirovo.owner.model.aroundshoplist.MerchantDetailModel;
import com.brirovo.owner.model.aroundshoplist.MerchantModel;
import com.brirovo.owner.model.aroundshoplist.VoucherModel;
import com.brirovo.owner.model.event.EventBusAroundShopListParams;
import com.brirovo.owner.view.ImageAlbumGridView;
import com.brirovo.owner.view.ImageGridView;
import com.brirovo.owner.view.InnerListView;
import com.brirovo.owner.view.RatingBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 周边商户详情
 */
public class AroundShopDetailActivity extends MmOwnerBaseActivity implements View.OnClickListener,RspListener {
	@Bind(R.id.tx_status)
	TextView txStatus;
	@Bind(R.id.tx_status_desc)
	TextView txStatusDesc;
	@Bind(R.id.lay_status)
	LinearLayout layStatus;
	@Bind(R.id.tx_location)
	TextView txLocation;
	@Bind(R.id.line1)
	ImageView line1;
	@Bind(R.id.tx_tel)
	TextView txTel;
	@Bind(R.id.tx_more)
	TextView txMore;
	@Bind(R.id.tx_open_hour)
	TextView txOpenHour;
	@Bind(R.id.lay_open_hour)
	LinearLayout layOpenHour;
	@Bind(R.id.tx_traffic)
	TextView txTraffic;
	@Bind(R.id.lay_traffic)
	LinearLayout layTraffic;
	@Bind(R.id.tx_alisa)
	TextView txAlisa;
	@Bind(R.id.lay_alias)
	LinearLayout layAlias;
	@Bind(R.id.lay_shop_desc)
	LinearLayout layShopDesc;
	@Bind(R.id.tx_shop_intro)
	TextView txShopIntro;
	@Bind(R.id.line2)
	ImageView line2;
	@Bind(R.id.tx_delivery)
	TextView txDelivery;
	@Bind(R.id.inner_listview)
	InnerListView innerListView;
	/**
	 * Last parsed merchant detail; null before the first successful reply and replaced on every
	 * reload.
	 */
	private MerchantModel merchant;
	/**
	 * Read from the "merchant_id" extra; 0 when the extra is absent.
	 */
	private long merchantId;
	/**
	 * Recreated by each initVoucherList call, so a reload never appends to the previous list.
	 */
	private VoucherAdapter voucherAdapter;
	/**
	 * Found in initViews, not bound. This container and layCommentLast share child ids such as
	 * tx_name_commenter, rb_score, tx_date and image_grid_view, so those lookups must go through
	 * the right container.
	 */
	private RelativeLayout layShopInfo;
	private RelativeLayout layCommentLast;
	@Bind(R.id.ll_voucher)
	LinearLayout llVoucher;

	/**
	 * The extra key here must match the one read in initData.
	 */
	public static Intent newIntent(Context context, long id){
		Intent intent = new Intent(context,AroundShopDetailActivity.class);
		intent.putExtra("merchant_id",id);
		return intent;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_shop_detail, getString(R.string.shop_detail), savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registered here and removed in onStop, so onEventMainThread only fires while the screen
		// is started.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// When MainActivity is not running, it is started before this screen closes, so back leads
		// to the main screen instead of out of the app.
		if (!MmOwnerApplication.isContainMainActivity()) {
			ActivityUtil.startActivityByAnim(this, MainActivity.class);
		}
		super.onBackPressed();
	}

	@Override
	protected void initViews() {
		layShopInfo = (RelativeLayout) findViewById(R.id.lay_shop_info);
		layCommentLast = (RelativeLayout)findViewById(R.id.lay_comment_last);
		// The header reuses the comment-row child ids; avatar and comment text are hidden so only
		// name, rating, category line and images show.
		layShopInfo.findViewById(R.id.img_avatar_commenter).setVisibility(View.GONE);
		layShopInfo.findViewById(R.id.tx_comment).setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		txLocation.setOnClickListener(this);
		txTel.setOnClickListener(this);
		Intent intent = getIntent();
		if(intent != null){
			merchantId = intent.getLongExtra("merchant_id",0);
			// Passes true for loadCache, which MerchantManager receives along with the id.
			loadMerchantDetail(true);
		}
	}

	/**
	 * Does nothing while merchant is null. Status 4 hides the banner, while 7 and 6 show it with
	 * their own resource strings. Any other value leaves the banner as it already was.
	 */
	private void showMerchantInfo(){
		if (merchant != null) {
			if (merchant.getStatus() == 4) {
				layStatus.setVisibility(View.GONE);
			} else if (merchant.getStatus() == 7) {
				layStatus.setVisibility(View.VISIBLE);
				txStatus.setText(getResources().getString(R.string.willing_open));
				txStatusDesc.setText(getResources().getString(R.string.shop_status_willing_open));
			} else if (merchant.getStatus() == 6) {
				layStatus.setVisibility(View.VISIBLE);
				txStatus.setText(getResources().getString(R.string.suspension));
				txStatusDesc.setText(getResources().getString(R.string.shop_status_suspension));
			}
			bindHeaderView();

			txLocation.setText(merchant.getAddress());
			// Only an isDelivery value of 1 shows the delivery label and its divider; any other
			// value hides both.
			line2.setVisibility(merchant.getIsDelivery() == 1 ? View.VISIBLE : View.GONE);
			txDelivery.setVisibility(merchant.getIsDelivery() == 1 ? View.VISIBLE : View.GONE);
			txTel.setText(merchant.getTelephone());
			showCommentSummary(merchant.getTotalCommentCount());
			initVoucherList();
			// Both times blank gives empty text. Both equal to "00:00" after trimming shows
			// "00:00-24:00". Otherwise start and end are joined with a dash, e.g. 09:00 and 21:00
			// give 09:00-21:00.
			if (StringUtils.isBlank(merchant.getServiceTimeStart()) && StringUtils.isBlank(merchant.getServiceTimeEnd())) {
				txOpenHour.setText("");
			} else {
				if (merchant.getServiceTimeStart() != null && merchant.getServiceTimeEnd() != null
						&& merchant.getServiceTimeStart().trim().equals("00:00") && merchant.getServiceTimeEnd().trim().equals("00:00")) {
					txOpenHour.setText(merchant.getServiceTimeStart() + "-24:00");
				} else {
					txOpenHour.setText(merchant.getServiceTimeStart() + "-" + merchant.getServiceTimeEnd());
				}
			}
			if (merchant.getTrafficInformation() != null && !merchant.getTrafficInformation().equals("")) {
				txTraffic.setText(merchant.getTrafficInformation());
			} else {
				txTraffic.setText("");
			}
			// A blank alias or introduction hides its whole row instead of showing empty text.
			if (merchant.getAliasName() != null && !merchant.getAliasName().trim().equals("")) {
				txAlisa.setText(merchant.getAliasName());
			} else {
				layAlias.setVisibility(View.GONE);
			}
			if (merchant.getBriefIntroduction() != null && !merchant.getBriefIntroduction().trim().equals("")) {
				txShopIntro.setText(merchant.getBriefIntroduction());
			} else {
				layShopDesc.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The name becomes "name(branch)" when a branch exists, e.g. A and B give A(B). tx_date
	 * carries category and community separated by a space.
	 */
	private void bindHeaderView(){
		if(merchant != null ){
			if (merchant.getMerchantBranchName() != null && !merchant.getMerchantBranchName().equals("")) {
				((TextView)layShopInfo.findViewById(R.id.tx_name_commenter)).setText(merchant.getMerchantName() +"(" + merchant.getMerchantBranchName() +")");
			} else {
				((TextView)layShopInfo.findViewById(R.id.tx_name_commenter)).setText(merchant.getMerchantName());
			}
			((RatingBar)layShopInfo.findViewById(R.id.rb_score)).setStar(merchant.getTotalStarLevel());
			((TextView)layShopInfo.findViewById(R.id.tx_date)).setText(merchant.getCategoryName()+" "+merchant.getBelongsCommunityName());
			ImageAlbumGridView gridView = (ImageAlbumGridView)layShopInfo.findViewById(R.id.image_grid_view);
			gridView.setMaxNumColumns(4);

			// 最多显示 4 张图片
			ArrayList<String> imageUrlList = new ArrayList<>();
			if(merchant.getImages()!= null && merchant.getImages().size()>0){
				// Each URL is added before the check, so the loop stops after the fourth: with six
				// images, count reaches 4 and breaks, leaving four URLs.
				int count = 0;
				for(AttachmentModel picModel : merchant.getImages()){
					imageUrlList.add(picModel.getImgUrl());
					count ++;
					if(count > 3){
						break;
					}
				}
			}
			gridView.setImageUrl(imageUrlList);
			// Every image opens the album for this merchant; the clicked position is not used.
			gridView.setOnListener(new ImageAlbumGridView.OnListener() {
				@Override
				public void onItemClickListener(int position) {
					StatReporter.reportAction(eventStartTime, "sqsq-search-photo", AroundShopDetailActivity.this);
					ActivityUtil.startActivityByAnim(activity,
							AroundShopAlbumActivity.newIntent(mContext, merchant.getMerchantId()+""));
				}
			});
		}
	}

	/**
	 * A total of zero hides the last-comment block, shows the comment button, removes the arrow,
	 * shows "(0)" and returns early. Otherwise it shows the block with an arrow drawable padded by
	 * 15dp and the total, e.g. "(12)". Both branches make the count clickable.
	 */
	private void showCommentSummary(int totalNumber){
		if(totalNumber == 0){
			layCommentLast.setVisibility(View.GONE);
			findViewById(R.id.btn_go_comment).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_go_comment).setOnClickListener(this);
			TextView commentNum = (TextView)findViewById(R.id.tx_comment_num);
			commentNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			commentNum.setText(getString(R.string.shop_comment)+"(0)");
			commentNum.setOnClickListener(this);
			return;
		}else{
			layCommentLast.setVisibility(View.VISIBLE);
			findViewById(R.id.btn_go_comment).setVisibility(View.GONE);
			TextView commentNum = (TextView)findViewById(R.id.tx_comment_num);
			commentNum.setCompoundDrawablesWithIntrinsicBounds(null, null,getResources().getDrawable(R.mipmap.icon_right_arrow), null);
			commentNum.setCompoundDrawablePadding(LocalDisplay.dp2px(15));
			commentNum.setText(getString(R.string.shop_comment)+"(" + totalNumber+")");
			commentNum.setOnClickListener(this);
		}
		// Without a newest comment the block stays visible with only its layout defaults.
		if(merchant == null || merchant.getNewestMerchantComment() == null){
			return;
		}
		CommentItemModel comment = merchant.getNewestMerchantComment();
		DisplayManager.loadIcon(this,(ImageView)layCommentLast.findViewById(R.id.img_avatar_commenter) ,comment.getAvatarsUrl());
		((TextView)layCommentLast.findViewById(R.id.tx_name_commenter)).setText(comment.getNickName());
		((RatingBar)layCommentLast.findViewById(R.id.rb_score)).setStar(comment.getStarLevel());
		((TextView)layCommentLast.findViewById(R.id.tx_date)).setText(TimeUtils.formatTime(comment.getCommentTime(),"yyyy-MM-dd"));
		((TextView)layCommentLast.findViewById(R.id.tx_comment)).setText(comment.getCommentContent());
		ImageGridView gridView = (ImageGridView)layCommentLast.findViewById(R.id.image_grid_view);
		// The image grid is filled only when the comment has images; otherwise it is left
		// untouched.
		if(merchant.getNewestMerchantComment().getImages() != null && merchant.getNewestMerchantComment().getImages().size()>0){
			gridView.setMaxNumColumns(3);
			ArrayList<String> imageUrlList = new ArrayList<>();
			imageUrlList.addAll(merchant.getNewestMerchantComment().getImages());
			gridView.setImageUrl(imageUrlList);
		}
	}

	private void initVoucherList(){
		voucherAdapter = new VoucherAdapter(this);
		List<VoucherModel> list = merchant.getMerchantVoucherList();

		// The adapter is attached before items are added.
		innerListView.setAdapter(voucherAdapter);
		voucherAdapter.addAll(list);
		innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The tapped position selects the voucher in the adapter, and its id opens the
				// voucher detail.
				ActivityUtil.startActivity(AroundShopDetailActivity.this, VoucherDetailActivity.createIntent(AroundShopDetailActivity.this, voucherAdapter.getItem(position).getVoucherId()));
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tx_location: //地图 查看地图
				StatReporter.reportAction(eventStartTime, "sqsq-search-map", this);
				// -1 marks an unknown coordinate. A value that fails to parse leaves its
				// coordinate at -1, e.g. latitude "abc" keeps -1. Either coordinate being 0 or -1
				// shows the no-map toast instead of opening the map.
				double lat = -1;
				double lng = -1;
				if (merchant != null &&
						!StringUtils.isBlank(merchant.getMerchantLatitude()) &&
						!StringUtils.isBlank(merchant.getMerchantLongitude())) {
					try {
						lat = Double.valueOf(merchant.getMerchantLatitude());
						lng = Double.valueOf(merchant.getMerchantLongitude());
						LogUtils.i("-- detailLocation -- lat = " + lat + " lng = ");
					} catch (NumberFormatException e) {
					}
				}
				if(lat==0||lat==-1||lng==0||lng==-1){
					CustomToast.showShortToastCenter(this, getString(R.string.tip_no_map_info));
				}else{
					Intent intent = LocationSourceActivity.getStartIntent(this, 2, lat, lng);
					ActivityUtil.startActivityByAnim(this, intent);
				}
				break;
			case R.id.tx_tel: //拨打电话
				// Dialing happens only for a non-blank phone number; otherwise the tap is ignored.
				if(merchant != null && merchant.getTelephone() != null && !merchant.getTelephone().trim().equals("")){
					new CommonActionHelper(this).dialPhone(merchant.getTelephone());
				}
				break;
			case R.id.tx_comment_num://评价列表
				StatReporter.reportAction(eventStartTime, "sqsq-search-comment", this);
				ActivityUtil.startActivityByAnim(activity,ShopCommentListActivity.newIntent(mContext,merchant.getMerchantId()));
				break;
			case R.id.btn_go_comment://自己评价
				StatReporter.reportAction(eventStartTime, "sqsq-detail-go-comment", this);
				// Logged-out users are sent to HubActivity with a login tip; logged-in users open
				// the comment editor.
				if(!UserSession.isLogin()){

					ActivityUtil.startActivityByAnim(this,HubActivity.createIntentWithTips(this,null,false,getString(R.string.house_rent_login_tips),""));
				}else {
					ActivityUtil.startActivityByAnim(activity,AddOrEditCommentActivity.createIntent(mContext,merchant.getMerchantId()));
				}
				break;
			case R.id.img_shop: //更多图片
				ActivityUtil.startActivityByAnim(activity,
						AroundShopAlbumActivity.newIntent(mContext, merchant.getMerchantId()+""));
				break;
		}
	}

	/**
	 * GET_MERCHANT_DETAIL is the command id that onSuccess and onFailure match before acting.
	 */
	private void loadMerchantDetail(boolean loadCache){
		MerchantManager.getInstance().getMerchantDetailForFrontEnd(this,loadCache, GlobalID.GET_MERCHANT_DETAIL,merchantId,this);
	}
	@Override
	public void onSuccess(Command command, Object result) {
		// Only replies for this command that arrive as a String are handled; anything else is
		// ignored.
		if (command.getId() == GlobalID.GET_MERCHANT_DETAIL) {
			if (result != null && result instanceof String) {
				// Turns object values sent as quoted strings back into objects, e.g.
				// {"result":"{\"a\":1}"} becomes {"result":{"a":1}}. Escapes are undone by parsing,
				// so quotes and line breaks inside text are kept.
				String detail = expandQuotedObjects(new JsonParser().parse((String) result)).toString(); // 去掉转义，展开被引号包裹的对象
				LogUtils.i("--- detail --"+detail);
				// Gson reads the flattened text into MerchantDetailModel, whose result holds the
				// merchant shown on screen.
				MerchantDetailModel merchantDetailModel = new Gson().fromJson(detail, MerchantDetailModel.class);
				merchant = merchantDetailModel.getResult();
				showMerchantInfo();
			}
		}
	}

	/**
	 * Walks objects and arrays recursively, replacing their children in place, and returns the
	 * element. A string whose trimmed text starts with { and ends with } is parsed and expanded
	 * again, so quoted objects nested inside quoted objects are also opened. Text that fails to
	 * parse keeps the original string, and bracketed array text stays a string.
	 */
	private static JsonElement expandQuotedObjects(JsonElement element) {
		if (element.isJsonObject()) {
			for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
				// Only values are replaced, never keys, so the entry set can be changed while it
				// is being iterated.
				entry.setValue(expandQuotedObjects(entry.getValue()));
			}
		} else if (element.isJsonArray()) {
			JsonArray array = element.getAsJsonArray();
			for (int i = 0; i < array.size(); i++) {
				array.set(i, expandQuotedObjects(array.get(i)));
			}
		} else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
			String value = element.getAsString().trim();
			if (value.startsWith("{") && value.endsWith("}")) {
				try {
					return expandQuotedObjects(new JsonParser().parse(value));
				} catch (JsonParseException e) {
					return element;
				}
			}
		}
		return element;
	}

	@Override
	public void onFailure(Command command) {
		// An ErrorModel with code 501 shows the server's message, other codes show nothing, and
		// any other response object shows the no-network toast. In each case the screen is closed.
		if(command.getId() == GlobalID.GET_MERCHANT_DETAIL){
			if(command.getRspObject() instanceof ErrorModel){
				ErrorModel errorModel = (ErrorModel)command.getRspObject();
				if(errorModel.getMsgCode() == 501){
					CustomToast.showToast(this, errorModel.getErrorMessage());
				}
			} else{
				CustomToast.showToast(this, getString(R.string.no_network));
			}
			finish();
		}
	}

	/**
	 * Called on the main thread. Only EVENT_ADD_COMMEND triggers a reload, which reruns
	 * showMerchantInfo with the fresh detail.
	 */
	public void onEventMainThread(EventBusAroundShopListParams event) {
		if(event.eventType == EventBusAroundShopListParams.EVENT_ADD_COMMEND){
			loadMerchantDetail(true);
		}
	}
}
