/*
 * Issues the app's hub requests (messages, ads, share info, feedback, home-page items, news
 * counts) and sends banner taps to the matching screens. Each request method builds one command.
 * Thrift calls use a ThriftCommand whose ClientUtils.Invoker casts the TServiceClient to one
 * generated client and calls a single service method. JSON calls go through CommandFactory with a
 * JsonInvoker that turns the reply string into a model with GsonUtil and returns part of it. Every
 * command is handed to the TaskManager singleton, and results reach callers only through the
 * RspListener.
 */
package com.brirovo.owner.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alrebex.hub.feedback.thrift.IFeedbackServiceAddFeedback;
import com.alrebex.hub.feedback.thrift.TFeedback;
import com.alrebex.hub.message.thrift.IMessageServiceClearMessage;
import com.alrebex.hub.message.thrift.IMessageServiceGetMessageTypesByCommunityId;
import com.alrebex.hub.message.thrift.IMessageServiceGetMessagesByType;
import com.alrebex.hub.message.thrift.IMessageServiceUpdateMessageStatus;
import com.alrebex.hub.message.thrift.TMessage;
import com.alrebex.hub.message.thrift.TMessageType;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.tabhome.aroundshoplist.AroundShopDetailActivity;
import com.brirovo.owner.activity.tabhome.aroundshoplist.VoucherDetailActivity;
import com.brirovo.owner.activity.tabneighbor.LabelDynamicListActivity;
import com.brirovo.owner.activity.tabneighbor.MarketListActivity;
import com.brirovo.owner.activity.tabneighbor.NoteDetailActivity;
import com.brirovo.owner.activity.tabneighbor.PhotoWallActivity;
import com.brirovo.owner.activity.tabneighbor.ProductDetailOfPost;
import com.brirovo.owner.activity.tabneighbor.VoteActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.model.AdItemForBanner;
import com.brirovo.owner.model.BuyingSpikeModel;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.HomeBottomBanner;
import com.brirovo.owner.model.HomeGood;
import com.brirovo.owner.model.HomeHotTopic;
import com.brirovo.owner.model.HotTopic;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.property.MyNewsCount;
import com.brirovo.owner.model.washclothes.AdItemShareInfo;
import com.brirovo.owner.model.washclothes.AdItemShareInfoPackage;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.view.scrollimageview.ScrollImageInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TServiceClient;

public final class HubManager
{
	/**
	 * The single shared instance, created on the first getInstance call; the class keeps no other
	 * state.
	 */
	private static HubManager instance = null;

	/**
	 * Creates the instance on first use, without locking, and returns that same instance on later
	 * calls.
	 */
	public static HubManager getInstance()
	{
		if (instance == null)
		{
			instance = new HubManager();
		}
		return instance;
	}

	/**
	 * Private, so instances come only from getInstance; the static addFeedback and
	 * handleBannerAction need no instance at all.
	 */
	private HubManager()
	{

	}

	/**
	 * Fetches one page of messages of the given type over Thrift under the command id
	 * HUB_GET_NEIGHBOR_MESSAGES, with no progress dialog; the listener gets the List<TMessage> the
	 * service returns.
	 */
	public void getMessagesByType(final String type, final int pageSize, final int pageIndex, Context context,
			RspListener rspListener)
	{
		ThriftCommand command = new ThriftCommand(GlobalID.HUB_GET_NEIGHBOR_MESSAGES, false, context,
				GlobalURL.HUB_GET_MESSAGES_BY_TYPE, IMessageServiceGetMessagesByType.Client.class,
				new ClientUtils.Invoker()
				{
					@Override
					public Object perform(TServiceClient client) throws Exception
					{
						// The cast relies on the client being an instance of the class passed to
						// the ThriftCommand constructor; any other class fails here with
						// ClassCastException.
						return invoke((IMessageServiceGetMessagesByType.Client) client);
					}

					public List<TMessage> invoke(IMessageServiceGetMessagesByType.Client client) throws Exception
					{
						// The service takes pageSize before pageIndex, as this method does.
						List<TMessage> messages = client.getMessagesByType(type, pageSize, pageIndex);

						return messages;
					}
				}, rspListener);
		// Building the command sends nothing; it is handed to the TaskManager singleton, and this
		// method returns nothing, so the outcome arrives only through rspListener.
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Updates the status of the listed messages of one message type; the listener gets the Boolean
	 * the service returns.
	 */
	public void updateMessageStatus(final int messageTypeId, final List<Integer> messageIds, Context context,
			RspListener rspListener)
	{
		ThriftCommand command = new ThriftCommand(GlobalID.HUB_UPDATE_MESSAGES_STATUS_BY_ID, false, context,
				GlobalURL.HUB_UPDATE_MESSAGES_STATUS_BY_ID, IMessageServiceUpdateMessageStatus.Client.class,
				new ClientUtils.Invoker()
				{
					@Override
					public Object perform(TServiceClient client) throws Exception
					{
						return invoke((IMessageServiceUpdateMessageStatus.Client) client);
					}

					public Boolean invoke(IMessageServiceUpdateMessageStatus.Client client) throws Exception
					{
						// The service takes the type id as a String, so it is converted by
						// concatenation (3 becomes "3"); the id list is passed through as given.
						Boolean messages = client.updateMessageStatus("" + messageTypeId, messageIds);
						return messages;
					}
				}, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Clears the messages of one type; the Boolean from clearMessage becomes the command's result.
	 */
	public void clearMessages(final String type, Context context, RspListener rspListener)
	{
		ThriftCommand command = new ThriftCommand(GlobalID.HUB_DELETE_MESSAGES_BY_TYPES, false, context,
				GlobalURL.HUB_DELETE_MESSAGES_BY_TYPES, IMessageServiceClearMessage.Client.class,
				new ClientUtils.Invoker()
				{
					@Override
					public Object perform(TServiceClient client) throws Exception
					{
						return invoke((IMessageServiceClearMessage.Client) client);
					}

					public Boolean invoke(IMessageServiceClearMessage.Client client) throws Exception
					{


						Boolean result = client.clearMessage(type);


						return result;
					}
				}, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Loads the message types for a community id; the listener gets the service's
	 * List<TMessageType>.
	 */
	public void getMessageTypes(final int communityId, Context context, RspListener rspListener)
	{
		ThriftCommand command =
				new ThriftCommand(GlobalID.HUB_GET_MESSAGE_TYPES_WITH_ID, false, context,
						GlobalURL.HUB_GET_MESSAGE_TYPES_WITH_ID,
						IMessageServiceGetMessageTypesByCommunityId.Client.class,
						new ClientUtils.Invoker()
						{
							@Override
							public Object perform(TServiceClient client) throws Exception
							{
								return invoke((IMessageServiceGetMessageTypesByCommunityId.Client) client);
							}

							public List<TMessageType> invoke(IMessageServiceGetMessageTypesByCommunityId.Client client)
									throws Exception
							{
								List<TMessageType> list = client.getMessageTypesByCommunityId(communityId);
								return list;
							}
						}, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * 获取广告列表
	 */
	public void getAdList(int commandID, final int adLocationId, final int communityId,
			boolean showProgressDialog, Activity activity, RspListener rspListener)
	{
		// Both ids are autoboxed to Integer and sent as JSON body parameters; the caller chooses
		// the command id and whether a progress dialog shows.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("adLocationId", adLocationId);
		params.put("communityId", communityId);
		JsonCommand command =
				CommandFactory.createCommandWithInvoker(activity, showProgressDialog, commandID,
						GlobalURL.HUB_GET_AD_LIST, params, new JsonInvoker()
						{
							@Override
							public Object perform(String string) throws Exception
							{
								return parse(string);
							}

							public List<AdItemForBanner.ResultEntity> parse(String string) throws Exception
							{
								// Every raw reply is logged at error level together with the ad
								// location id.
								LogUtils.e("getAdList is adLocationId is :" + adLocationId + ";string is :" + string);
								// Returns the result list of the parsed AdItemForBanner, or null
								// when GsonUtil yields null; the list itself may also be null.
								AdItemForBanner adItemForBanner = GsonUtil.jsonToBean(string, AdItemForBanner.class);
								if (adItemForBanner != null)
								{

									return adItemForBanner.getResult();
								}
								return null;
							}
						}, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Fetches the share details for one ad item; the long id is autoboxed to Long in the
	 * parameters.
	 */
	public void getShareItem(int commandID, final long adItemId, boolean showProgressDialog,
			Activity activity, RspListener rspListener)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("adItemId", adItemId);
		JsonCommand command =
				CommandFactory.createCommandWithInvoker(activity, showProgressDialog, commandID,
						GlobalURL.HUB_GET_SHARE_ITEM, params, new JsonInvoker()
						{
							@Override
							public Object perform(String string) throws Exception
							{
								return parse(string);
							}

							public AdItemShareInfo parse(String string) throws Exception
							{
								LogUtils.e("HubManager : perform", string);
								AdItemShareInfoPackage adItemShareInfoPackage =
										GsonUtil.jsonToBean(string, AdItemShareInfoPackage.class);
								// Null comes back both when no envelope is parsed and when it has
								// no result, so listeners must check for null.
								if (adItemShareInfoPackage == null)
								{
									return null;
								}
								AdItemShareInfo result = adItemShareInfoPackage.getResult();
								if (result != null)
								{

									return result;
								}
								return null;
							}
						}, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Static, unlike the other request methods; the command id, dialog flag, context and listener
	 * all come from commonParam, so the caller controls which id its listener sees.
	 */
	public static void addFeedback(CommonThrifParam commonParam, long userId, String phone,String feedback)
	{
		// The TFeedback is filled before the command is built and is final so the anonymous
		// invoker can capture it; the object sent is the one populated here.
		final TFeedback tFeedback = new TFeedback();
		tFeedback.setUserId(userId);
		// The feedback theme id is always 1, whatever the caller passes.
		tFeedback.setFeedbackThemeId(1);
		tFeedback.setMobile(phone);
		tFeedback.setFeedbackContent(feedback);
		ThriftCommand command = new ThriftCommand(commonParam.commandId, commonParam.showProgressDialog,
				commonParam.context,
				GlobalURL.HUB_ADD_FEEDBACK, IFeedbackServiceAddFeedback.Client.class,
				new ClientUtils.Invoker()
				{
					@Override
					public Object perform(TServiceClient client) throws Exception
					{
						return invoke((IFeedbackServiceAddFeedback.Client) client);
					}

					public Boolean invoke(IFeedbackServiceAddFeedback.Client client) throws Exception
					{
						Boolean b = client.addFeedback(tFeedback);
						return b;
					}
				}, commonParam.rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Loads home-page banner items for a community with the ad location fixed at 7, under the
	 * fixed id HOME_BANNER_GUIDE_URL_ID and never with a progress dialog.
	 */
	public void getAdBannerItems(Activity activity, int communityId, RspListener rspListener)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("adLocationId", Integer.valueOf(7));
		params.put("communityId", Integer.valueOf(communityId));

		JsonCommand command =
				CommandFactory.createCommandWithInvoker(activity, false, GlobalID.HOME_BANNER_GUIDE_URL_ID,
						GlobalURL.HOME_AD_ITEM_URL, params, new JsonInvoker()
						{
							@Override
							public Object perform(String string) throws Exception
							{
								return parse(string);
							}

							/**
							 * @return List<HomeBottomBanner.ResultEntity>
							 */
							public List<HomeBottomBanner.ResultEntity> parse(String string) throws Exception
							{
								LogUtils.e("getAdBannerItemHome is string " + string);
								HomeBottomBanner homeBottomBanner =
										GsonUtil.jsonToBean(string, HomeBottomBanner.class);
								if (homeBottomBanner != null)
								{
									return homeBottomBanner.getResult();
								}
								return null;
							}
						}, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Loads hot topics for a community; the parsed entities are converted to HotTopic objects
	 * before they reach the listener.
	 */
	public void getAdTopicItems(Activity activity, int communityId, RspListener rspListener)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("communityId", Integer.valueOf(communityId));

		JsonCommand command =
				CommandFactory.createCommandWithInvoker(activity, false, GlobalID.HOME_HOT_TOPIC_URL_ID,
						GlobalURL.HOME_HOT_TOPIC_BY_ID_URL, params, new JsonInvoker()
						{
							@Override
							public Object perform(String string) throws Exception
							{
								return parse(string);
							}

							/**
							 * @return List<HotTopic>
							 */
							public List<HotTopic> parse(String string) throws Exception
							{
								LogUtils.e("getAdTopicItemHome is string " + string);
								HomeHotTopic homeHotTopic = GsonUtil.jsonToBean(string, HomeHotTopic.class);
								// A null parse gives null, but a parsed reply with a null or empty
								// result gives an empty list, because toHotTopics never returns
								// null.
								if (homeHotTopic != null)
								{
									List<HomeHotTopic.ResultEntity> resultEntities = homeHotTopic.getResult();
									return toHotTopics(resultEntities);
								}
								return null;
							}
						}, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Loads hot goods for a community and turns each one into a ScrollImageInfo with a formatted
	 * price.
	 */
	public void getAdGoodItems(Activity activity, int communityId, RspListener rspListener)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("communityId", Integer.valueOf(communityId));

		JsonCommand command =
				CommandFactory.createCommandWithInvoker(activity, false, GlobalID.HOME_HOT_GOODS_URL_ID,
						GlobalURL.HOME_HOT_GOODS_BY_ID_URL, params, new JsonInvoker()
						{
							@Override
							public Object perform(String string) throws Exception
							{
								return parse(string);
							}

							/**
							 * @return List<ScrollImageInfo>
							 */
							public List<ScrollImageInfo> parse(String string) throws Exception
							{
								LogUtils.e("getAdGoodItemHome is string " + string);
								HomeGood homeGood = GsonUtil.jsonToBean(string, HomeGood.class);
								// As in getAdTopicItems, only a null parse yields null; a missing
								// result list becomes an empty list.
								if (homeGood != null)
								{
									List<HomeGood.ResultEntity> resultEntities = homeGood.getResult();
									return toScrollImageInfos(resultEntities);
								}
								return null;
							}
						}, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	public void getAdBuyingGood(int communityId, Context context, RspListener rspListener)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("communityId", Integer.valueOf(communityId));

		JsonCommand command =
				CommandFactory.createCommandWithInvoker(context, false, GlobalID.HOME_BUYING_GOOD_ID,
						GlobalURL.HOME_BUYING_GOODS_URL, params, new JsonInvoker()
						{
							@Override
							public Object perform(String string) throws Exception
							{
								return parse(string);
							}

							public BuyingSpikeModel.ResultEntity parse(String string) throws Exception
							{
								LogUtils.e("getAdBuyingGood is string " + string);
								BuyingSpikeModel buyingSpikeModel =
										GsonUtil.jsonToBean(string, BuyingSpikeModel.class);
								// Only the first element of the result list is returned, and any
								// others are dropped; a null model, a null list or an empty list
								// all give null.
								if (buyingSpikeModel != null && buyingSpikeModel.getResult() != null
										&& buyingSpikeModel.getResult().size() > 0)
								{
									return buyingSpikeModel.getResult().get(0);
								}
								return null;
							}
						}, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Copies the topic id, user name, time, content and photo of each entity into a new HotTopic,
	 * keeping the input order; null or empty input gives an empty list, never null.
	 */
	private List<HotTopic> toHotTopics(List<HomeHotTopic.ResultEntity> resultEntities)
	{
		List<HotTopic> localList = new ArrayList<HotTopic>();
		if (resultEntities != null && resultEntities.size() > 0)
		{
			for (HomeHotTopic.ResultEntity resultEntity : resultEntities)
			{
				HotTopic hotTopic =
						new HotTopic(resultEntity.getTopicId(), resultEntity.getUserName(),
								resultEntity.getTopicTime(), resultEntity.getContent(), resultEntity.getPhoto());
				localList.add(hotTopic);
			}
		}
		return localList;
	}

	/**
	 * Builds one ScrollImageInfo per entity, with the sale price turned into a two-decimal string;
	 * null or empty input gives an empty list.
	 */
	private List<ScrollImageInfo> toScrollImageInfos(List<HomeGood.ResultEntity> resultEntities)
	{
		List<ScrollImageInfo> localList = new ArrayList<ScrollImageInfo>();
		if (resultEntities != null && resultEntities.size() > 0)
		{
			for (HomeGood.ResultEntity resultEntity : resultEntities)
			{
				// The sale price is treated as hundredths: 1999 becomes 19.99f and 5 becomes
				// 0.05f; the division is done in float because the cast comes before dividing by
				// 100.
				float cash = (float) (resultEntity.getSalePrice()) / 100;
				// The pattern "0.00" always prints at least one integer digit and exactly two
				// decimals, so 1000 becomes "10.00" and 5 becomes "0.05".
				DecimalFormat decimalFormat = new DecimalFormat("0.00");
				String price = decimalFormat.format(cash);
				ScrollImageInfo scrollImageInfo =
						new ScrollImageInfo(resultEntity.getSkuId(), resultEntity.getSkuCode(),
								resultEntity.getPhoto(), resultEntity.getGoodName(), price);
				localList.add(scrollImageInfo);
			}
		}
		return localList;
	}

	/**
	 * Requests the news count with no body parameters; unlike the other JSON calls it lets
	 * JsonCommand map the reply straight to MyNewsCount instead of using a JsonInvoker.
	 */
	public void getMyNewsCount(boolean showDialog, Context context, RspListener rspListener)
	{
		JsonCommand command =
				CommandFactory.createCommand(context, showDialog, GlobalID.GET_MY_NEWS_COUNT_ID,
						GlobalURL.GET_MY_NEWS_COUNT_URL, null, MyNewsCount.class, rspListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * Opens the screen a banner points to, chosen by its action code, using ActivityUtil's
	 * animated start. Each case first checks its target and does nothing when the target is not
	 * positive, except action 8, which then opens the plain market list. Codes without a case,
	 * such as 6 and 9, are ignored.
	 */
	public static void handleBannerAction(Activity activity, AdItemForBanner.ResultEntity bannerItem,
			boolean showLoginDialog)
	{
		switch (bannerItem.getAction())
		{
			case 1://帖子
			{
				// The target title holds the post id; it is narrowed to int, and only the id is
				// set on the new PostModel.
				if (bannerItem.getTargetTitle() > 0)
				{
					PostModel postModel = new PostModel();
					postModel.setId((int) bannerItem.getTargetTitle());
					ActivityUtil.startActivityByAnim(activity,
							NoteDetailActivity.newIntent(activity, postModel, false));
				}
			}
				break;
			case 2://话题
				if (bannerItem.getTargetTopicTag() > 0)
				{
					ActivityUtil.startActivityByAnim(activity, LabelDynamicListActivity.newIntent(activity,
							bannerItem.getTargetTopicTag(), ""));
				}

				break;
			case 3://链接
			{
				if (AppUtils2.isUrl(bannerItem.getTargetUrl()))
				{
					// Only strings that AppUtils2.isUrl accepts are opened. A positive share id
					// selects the share-capable browser intent, which gets the banner's own id;
					// otherwise a plain browser intent is used. Concatenating with "" turns a null
					// item name into the text "null".
					ActivityUtil.startActivityByAnim(activity, bannerItem.getShareId() > 0 ? BrowserActivity
							.createIntentWithShareId(activity,
									"" + bannerItem.getItemName(),
									bannerItem.getTargetUrl(), bannerItem.getId())
							: BrowserActivity.createIntent(activity,
									"" + bannerItem.getItemName(),
									bannerItem.getTargetUrl()));
				}
			}
				break;
			case 4://晒图墙详情
			{
				if (bannerItem.getTargetTitle() > 0)
				{
					// The target id is passed as text and also appended to the page URL; for
					// example, id 42 gives H5_PHOTO_WALL_MAIN + "?id=42".
					ActivityUtil.startActivityByAnim(
							activity,
							PhotoWallActivity.newIntent(activity, "" + bannerItem.getTargetTitle(),
									bannerItem.getItemName(),
									GlobalH5URL.H5_PHOTO_WALL_MAIN + "?id=" + bannerItem.getTargetTitle()));
				}
				break;
			}
			case 5:
				// 投票活动
				if (bannerItem.getTargetTitle() > 0)
				{
					// Same pattern as the photo wall: the vote id is passed as text and appended
					// as the id query parameter of the vote page URL.
					ActivityUtil.startActivityByAnim(
							activity,
							VoteActivity.createIntent(activity, "" + bannerItem.getTargetTitle(),
									bannerItem.getItemName(),
									GlobalH5URL.H5_VOTE_ACTIVITY_MAIN + "?id=" + bannerItem.getTargetTitle()));
				}
				break;

			case 7://好物交换帖子详情
			{
				if (bannerItem.getTargetTitle() > 0)
				{
					MarketPostModel.ResultBean resultBean = new MarketPostModel.ResultBean();
					resultBean.setId((int) bannerItem.getTargetTitle());
					// Only the id and a status of -1 are set on the bean before the post detail
					// opens; other fields keep their defaults.
					resultBean.setStatus(-1);
					ActivityUtil.startActivityByAnim(activity,
							ProductDetailOfPost.createIntent(activity, resultBean, false));
				}
			}
				break;
			case 8://市场列表
			{
				if (bannerItem.getTargetTitle() > 0)
				{
					// With a positive target the market list is started with that id; otherwise a
					// plain Intent without an id is used.
					ActivityUtil.startActivityByAnim(activity,
							MarketListActivity.getStartIntent(activity, (int) bannerItem.getTargetTitle()));
				}
				else
				{
					ActivityUtil.startActivityByAnim(activity, new Intent(activity, MarketListActivity.class));
				}
			}
				break;

			case 10: // 优惠券详情
			{
				// The target id is logged before the check, so zero and negative values still
				// appear in the log.
				LogUtils.e("bannerItem.getTargetTitle()  is " + bannerItem.getTargetTitle());
				if (bannerItem.getTargetTitle() > 0)
				{
					ActivityUtil.startActivityByAnim(activity,
							VoucherDetailActivity.createIntent(activity, bannerItem.getTargetTitle()));
				}
			}
				break;
			case 11: // 周边商户详情
			{
				if (bannerItem.getTargetTitle() > 0)
				{
					ActivityUtil.startActivityByAnim(activity,
							AroundShopDetailActivity.newIntent(activity, bannerItem.getTargetTitle()));
				}

			}
				break;
			// Action codes without a case open nothing.
			default:
				break;
		}
	}
}
