/*
 * A test screen drives every call of the device SDK client from a 27-entry menu list and shows
 * each reply as raw JSON in a status line. A tap on a row runs one client call in onItemClick,
 * using the bid and uid picked up from the last device-list reply and the id lists picked up from
 * alarm and ring replies. The client's callbacks (onMessage, onDisconnect) and the add-device
 * dialog do not touch views directly; they post Messages to messageHandler, which updates the
 * views and the shared state: online, bid, uid, the id lists and the bind code. So the useful
 * order is: login first, then fetch the device list, then run device actions, fetching alarm or
 * ring lists before the actions that read their ids.
 */
package com.brivaro.icvss.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivaro.icvss.api.IcvssClient;
import com.brivaro.icvss.api.IcvssListener;
import com.brivaro.icvss.util.Logger;
import com.brirovo.owner.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the menu's item-click listener and as the SDK listener; onCreate passes this activity
 * to ClientManager, and case 0 passes it to login.
 */
public class TestActivity extends Activity implements OnItemClickListener,
		IcvssListener {

	/**
	 * Each menu position is hard-wired to a case in onItemClick, so reordering or inserting an
	 * entry also means renumbering the switch, the offline gate that exempts position 26, and so
	 * on.
	 */
	private final static String[] menuItems = {"登录", "添加设备", "确定添加设备",
			"获取设备列表", "获取设备详情", "修改设备昵称", "视频拨打", "打开人体侦测",
			"打开门铃灯", "设置门铃声", "获取PIR详情", "设置PIR参数", "获取报警消息列表",
			"报警缩略图URL", "报警文件URL", "删除报警消息", "门铃图片URL", "获取门铃记录",
			"删除门铃记录", "设备日志上传", "通知设备端远程升级", "远程重启","删除设备", "用户是否在线",
			"退出登录", "获取当前SDK版本号", "配置参数"};

	private static final String tag = "TestActivity";

	private ImageView qrImageView;
	private ListView menuList;
	public TextView statusText;
	private EditText nameInput;

	/**
	 * bid and uid come from the first device in the last device-list reply, bindReqId comes from
	 * bind messages, and the other four come from preferences and Wi-Fi in loadSettings.
	 */
	private String bindReqId, bid, uid, appKey, userName, wifiSsid, keyId;
	/**
	 * 4004 is the starting value, which case 2 reports as no bind request received yet; only the
	 * bind messages in messageHandler change it.
	 */
	private int bindCode = 4004;
	private MenuAdapter menuAdapter;

	/**
	 * Set to true by a login reply in messageHandler and read by the offline gate in onItemClick.
	 */
	private boolean online;
	private LayoutInflater layoutInflater;
	/**
	 * Public and static, so it is reachable as TestActivity.sdkClient; it is only non-null between
	 * onCreate and onDestroy.
	 */
	public static IcvssClient sdkClient;
	/**
	 * Start null and are replaced wholesale by alarm-list and ring-list replies; the menu cases
	 * for URLs and deletes read index 0.
	 */
	private List<String> alarmFids = null, pvIds = null, alarmIds = null, ringFids = null;
	private UserInfoPrefs preferences;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.mipmap.address_add);

		findViews();

		loadSettings();

		// The client is fetched after the views exist, but nothing calls it until a menu tap.
		sdkClient = ClientManager.getInstance(this).getClient();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		Logger.warn(tag, " onDestroy start ");
		// Logout runs before ClientManager releases the client, and the static field is cleared
		// last so no later tap can reach a released client.
		sdkClient.logout();
		ClientManager.getInstance(this).release();
		sdkClient = null;
	}

	private void findViews() {
		statusText = (TextView) findViewById(com.ht.baselib.R.anim.abc_fade_in);
		qrImageView = (ImageView) findViewById(com.ht.baselib.R.anim.abc_fade_out);
		menuList = (ListView) findViewById(com.ht.baselib.R.anim.abc_grow_fade_in_from_bottom);

	}

	/**
	 * Runs from onCreate and again after the settings screen reports a change, so preference
	 * values are re-read each time.
	 */
	private void loadSettings() {
		layoutInflater = getLayoutInflater();
		WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		wifiSsid = getWifiSsid(wifiManager);
		preferences = new UserInfoPrefs(this);
		userName = preferences.load("perferfs_username");
		appKey = preferences.load("perferfs_appkey");
		keyId = preferences.load("perferfs_key_id");
		//加载用户信息的默认测试数据
		if (userName == null || userName.equals("")) {
			userName = "demo_user";
		}
		if (appKey == null || appKey.equals("")) {
			appKey = "YOUR_APP_KEY";
		}
		Log.i(tag, " ---- preferfsUserName: ----" + userName);
		Log.i(tag, " ---- preferfsAppkey: ---- ***");
		Log.i(tag, " ---- preferfsKeyId: ----" + keyId);

		// The adapter is created and attached only on the first run; later runs only refresh the
		// rows.
		if (menuAdapter == null) {
			menuAdapter = new MenuAdapter();
			menuList.setAdapter(menuAdapter);
			menuList.setOnItemClickListener(this);
		} else {
			menuAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		boolean uidIsNull = false;
		boolean bidIsNull = false;

		// Clears any QR code left from an earlier add-device attempt before the new action runs.
		qrImageView.setImageBitmap(null);

		if (!isNetworkAvailable(this)) {
			statusText.setText("无网络连接");
			return;
		}

		// Only login (0) and the settings screen (26) work while offline; for example, tapping
		// position 3 before a successful login just shows the offline toast.
		if (position > 0 && !online && position != 26) {
			Toast.makeText(this, "error, offline", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (position) {
		case 0:// 登录
			statusText.setText("登录中...");
			sdkClient.login(this, "thirdparty.server.example:8443", userName,
					appKey);
			break;

		case 1:// 添加设备
			if (keyId ==null || keyId.equals("")) {
				statusText.setText("二维码缺失KeyId,请前往“配置参数界面”设置参数");
				return;
			}

			// The dialog's input field is kept in nameInput because the dialog's OK listener reads
			// it later, after onItemClick has returned.
			View addView = (LinearLayout) layoutInflater.inflate(
					R.mipmap.bg_choose_region, null);
			TextView tv_wifiname = (TextView) addView
					.findViewById(com.ht.baselib.R.anim.abc_slide_out_top);
			tv_wifiname.setText("当前WiFi:\t" + wifiSsid);

			nameInput = (EditText) addView.findViewById(R.anim.activity_in_from_left);

			showAddDialog(addView, "添加设备");
			break;

		case 2:// 确定添加设备
			Logger.warn(tag, "addBdyCode: ", bindCode);
			// After an on_addbdy_req message, bindCode is 4000, which falls to the else branch and
			// answers that request with its stored reqid.
			if (bindCode == 4004) {
				statusText.setText("未收到绑定请求");
			} else if (bindCode == 4407) {
				statusText.setText("设备绑定成功");
			} else {
				sdkClient.respondAddDevice(bindReqId, 1);
			}
			break;

		case 3:// 获取设备列表
			// Clearing both ids first means device actions are refused until the new list reply
			// arrives and supplies fresh ones.
			bid = null;
			uid = null;
			sdkClient.getDeviceList();
			break;

		case 4:// 获取设备详情
			uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
			if (uidIsNull) {
				break;
			}
			sdkClient.getDeviceDetails(uid);
			break;

		case 5:// 修改设备昵称
			bidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(bid);
			if (bidIsNull) {
				break;
			}
			sdkClient.setDeviceNick(bid, "devTest001");
			break;


			case 6:// 视频拨打
				uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
				if (uidIsNull) {
					break;
				}
				Intent intent = new Intent(this, VideoCallActivity.class);
				intent.putExtra("uid", uid);
				startActivity(intent);
				break;

		case 7:// 打开人体侦测
			uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
			if (uidIsNull) {
				break;
			}
			sdkClient.setPirEnabled(uid, 1);
			break;

		case 8:// 打开门铃灯
			uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
			if (uidIsNull) {
				break;
			}
			sdkClient.setDoorbellLight(uid, 1);
			break;

		case 9:// 设置门铃声
			uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
			if (uidIsNull) {
				break;
			}
			sdkClient.setDoorbellRing(uid, 1);
			break;

		case 10:// 获取PIR详情
			uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
			if (uidIsNull) {
				break;
			}
			sdkClient.getPirInfo(uid);
			break;

		case 11:// 设置PIR参数
			uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
			if (uidIsNull) {
				break;
			}
			sdkClient.setPirParams(uid, 5, 1, 3, 5, 3, 0);
			break;

		case 12:// 获取报警消息列表
			bidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(bid);
			if (bidIsNull) {
				break;
			}
			// 86400000 ms is 24 hours, so the query covers the last day, with at most 10 entries
			// requested.
			long start = System.currentTimeMillis() - 86400000;
			long end = System.currentTimeMillis();
			sdkClient.getAlarmList(bid, start, end, 10);
			break;

		case 13:// 报警缩略图URL
			bidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(bid);
			if (bidIsNull) {
				break;
			}
			// pvIds is filled only by an alarm-list reply, so case 12 must run first.
			if (pvIds !=null && pvIds.size() > 0) {
				Logger.warn(tag, "pvids.size(): ", pvIds.size());
				URL thumbnail = sdkClient.getAlarmFileUrl(pvIds.get(0), bid);
				statusText.setText(thumbnail.toString());
			} else {
				Toast.makeText(this, "error, pvids", Toast.LENGTH_SHORT).show();
			}
			break;

		case 14:// 报警文件URL
			bidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(bid);
			if (bidIsNull) {
				break;
			}
			if (alarmFids !=null && alarmFids.size() > 0) {
				Logger.warn(tag, "fids.size(): ", alarmFids.size());
				URL snapshot = sdkClient.getAlarmFileUrl(alarmFids.get(0), bid);
				statusText.setText(snapshot.toString());
			} else {
				Toast.makeText(this, "error, fids", Toast.LENGTH_SHORT).show();
			}
			break;
		case 15:// 删除报警消息
			bidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(bid);
			if (bidIsNull) {
				break;
			}
			if (alarmIds !=null && alarmIds.size() > 0) {
				Logger.debug(tag, "aids.size: ", alarmIds.size());
				// The id is removed from the local list before the delete request is sent, so each
				// tap deletes the next alarm id in turn.
				String s = alarmIds.get(0);
				alarmIds.remove(s);
				sdkClient.deleteAlarms(bid, new String[] { s },0);
			} else {
				Toast.makeText(this, "error, aids", Toast.LENGTH_SHORT).show();
			}
			break;

		case 16:// 门铃图片URL
			bidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(bid);
			if (bidIsNull) {
				break;
			}
			if (ringFids !=null && ringFids.size() > 0) {
				Logger.debug(tag, "ringFids.size: ", ringFids.size());
				URL snapshot = sdkClient.getRingPictureUrl(ringFids.get(0), bid);
				statusText.setText(snapshot.toString());
			} else {
				Toast
						.makeText(this, "error, ringFids", Toast.LENGTH_SHORT)
						.show();
			}
			break;

		case 17:// 获取门铃记录
			bidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(bid);
			if (bidIsNull) {
				break;
			}
			long start2 = System.currentTimeMillis() - 86400000;
			long end2 = System.currentTimeMillis();
			sdkClient.getRingList(bid, start2, end2, 10);
			break;

		case 18:// 删除门铃记录
			bidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(bid);
			if (bidIsNull) {
				break;
			}
			if (ringFids !=null && ringFids.size() > 0) {
				Logger.debug(tag, "ringFids.size: ", ringFids.size());
				String s = ringFids.get(0);
				// ringFids is shared with case 16, so after a delete, case 16 shows the URL of the
				// next ring picture.
				ringFids.remove(s);
				sdkClient.deleteRings(bid, new String[] { s },0);
			} else {
				Toast
						.makeText(this, "error, ringFids", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case 19:// 设备日志上传
			uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
			if (uidIsNull) {
				break;
			}
			sdkClient.uploadDeviceLog(uid);
			break;
		case 20:// 通知设备端远程升级
			uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
			if (uidIsNull) {
				break;
			}
			sdkClient.upgradeDevice(uid);
			break;
		case 21:// 通知设备端远程重启
			uidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(uid);
			if (uidIsNull) {
				break;
			}
			sdkClient.restartDevice(uid);
			break;

		case 22:// 删除设备
			bidIsNull = org.apache.commons.lang3.StringUtils.isEmpty(bid);
			if (bidIsNull) {
				break;
			}
			sdkClient.deleteDevice(bid);
			break;

		case 23:// 用户是否在线
			// This local shadows the field, so checking login status here leaves the offline gate
			// unchanged; case 24 uses this.online for that reason.
			boolean online = sdkClient.isLoggedIn();
			statusText.setText(String.valueOf(online));
			break;
		
		case 24:// 退出登录
			statusText.setText("退出登录");
			sdkClient.logout();
			this.online = false;
			break;

		case 25: //  获取当前sdk版本号
			String version = sdkClient.getVersion();
			statusText.setText("当前版本："+version);
			break;
			
		case 26: // 配置参数
			Intent addIntent = new Intent(this, UserInfoManifestActivity.class);
			startActivityForResult(addIntent, 10001);
			break;

		default:
			break;
		}

		// The flags are set only by cases that check an id, and only one toast appears: the uid
		// message takes priority.
		if (uidIsNull) {
			Toast.makeText(this, "error, uid is null", Toast.LENGTH_SHORT)
					.show();
		} else if (bidIsNull) {
			Toast.makeText(this, "error, bid is null", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Posts the JSON to messageHandler so that view and state updates run on the thread that
	 * constructed the activity, whatever thread calls this.
	 */
	@Override
	public void onMessage(JSONObject jo) {
		Message msg = new Message();
		msg.obj = jo;
		msg.what = 0;// JSON type
			messageHandler.sendMessage(msg);
	}

	/**
	 * The what codes are 0 for an SDK JSON message, 1 for a disconnect and 3 for the add-device
	 * dialog's OK button.
	 */
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:// json
				JSONObject jo = (JSONObject) msg.obj;
				String json = jo.toString();
				statusText.setText(json);

				// optString returns an empty string rather than null when there is no method key,
				// so the equals calls on method below cannot be reached with null.
				String method = jo.optString("method");
				if ("login".equals(method)) {
					int code = jo.optInt("code");
					Logger.debug(tag, "code: ", code);
					if (code == 4000) {
						// online becomes true here. Logging out or a disconnect clears it, so the
						// offline gate then refuses device actions.
						online = true;
					}
				}

				else if (method.equals("bdylist")) {
					// Only the first entry of the onlines array is used; if the array is missing
					// or empty, bid and uid stay null from case 3.
					JSONArray ja = jo.optJSONArray("onlines");
					JSONObject devInfo = ja != null ? ja.optJSONObject(0) : null;
					if (devInfo != null) {
						bid = devInfo.optString("bid", null);
						uid = devInfo.optString("uid", null);
						if (bid != null && uid != null) {
							Logger.debug(tag, "uid: ", uid, "\t bid: ", bid);
						}
					}
				}

				else if ("almlist".equals(method)) {
					// alarmIds is rebuilt on every non-empty reply; an empty or missing alarms
					// array leaves the earlier lists untouched.
					JSONArray ja = jo.optJSONArray("alarms");
					if (ja != null && ja.length() > 0) {
						int len = ja.length();
						alarmIds = new ArrayList<String>();
						for (int i = 0; i < len; i++) {
							JSONObject alarmEntity = ja.optJSONObject(i);
							if (alarmEntity != null) {
								String aid = alarmEntity.optString("aid", null);
								alarmIds.add(aid);
								// 可能存在情况 一个aid 对应多个fid,pvid 情况
								JSONArray fids = alarmEntity.optJSONArray("fid");
								// A new list replaces alarmFids for each alarm that has fid
								// entries, so after the loop it holds only the last such alarm's
								// fids; if no alarm has any, the previous list survives. pvIds
								// below follows the same rule.
								if(fids != null && fids.length() >0){
									alarmFids = new ArrayList<String>();
									int fidsLen = fids.length();
									for (int j =0 ;j < fidsLen ;j++){
										try {
											String fid = fids.getString(j);
											alarmFids.add(fid);
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								}
								JSONArray pvids = alarmEntity.optJSONArray("pvid");
								if(pvids != null && pvids.length() >0) {
									pvIds = new ArrayList<String>();
									int pvIdsLen = pvids.length();
									for (int j =0 ;j < pvIdsLen ;j++){
										try {
												String pvid = pvids.getString(j);
												pvIds.add(pvid);
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								}
							}
						}
						if(alarmIds !=null){
							for (int i = 0; i < alarmIds.size(); i++) {
								Logger.info(tag,alarmIds.get(i));
							}
						}

						if(alarmFids !=null){
							for (int i = 0; i < alarmFids.size(); i++) {
								Logger.info(tag,alarmFids.get(i));
							}
						}
						if(pvIds !=null){
							for (int i = 0; i < pvIds.size(); i++) {
								Logger.info(tag,"pvids: ",pvIds.get(i));
							}
						}
					} else {
						Logger.error(tag, "not found alarms");
					}
				}

				else if ("ringlist".equals(method)) {
					JSONArray ja = jo.optJSONArray("rings");
					if (ja != null && ja.length() > 0) {
						int len = ja.length();
						// Entries that are not JSON objects are skipped, so the list can be
						// shorter than len; an entry without fid adds null.
						ringFids = new ArrayList<String>(len);
						Logger.debug(tag, "len:", len);
						Logger.debug(tag, ja.toString());
						for (int i = 0; i < len; i++) {
							JSONObject ringEntity = ja.optJSONObject(i);
							if (ringEntity != null) {
								String fid = ringEntity.optString("fid", null);
								ringFids.add(fid);
							}
						}
						if(ringFids !=null){
							for (int i = 0; i < ringFids.size(); i++) {
								Logger.info(tag,"ringFids: ",ringFids.get(i));
							}
						}
					} else {
						Logger.error(tag, "not found rings");
					}
				}

				else if (method.equals("on_addbdy_req")) {
					bindCode = 4000;
					qrImageView.setImageBitmap(null);
					bindReqId = jo.optString("reqid", null);

				} else if (method.equals("on_addbdy_result")) {
					// The result message overwrites the code; 4407 makes case 2 report success,
					// and any other value makes case 2 respond again with this reqid.
					bindReqId = jo.optString("reqid", null);
					bindCode = jo.optInt("code");

				}

				else if ("call".equals(method)) {
					String sid = null;
					String state = null;
					String to = null;
					// If sid or state is missing, getString throws, state stays null and no
					// broadcast is sent.
					try {
						sid = jo.getString("sid");
						state = jo.getString("state");
						to = jo.optString("to");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Only a close state sends the onCallResult broadcast, always with code 4000.
					if ("close".equals(state)) {
						Intent intent = new Intent("onCallResult");
						intent.putExtra("code", 4000);
						sendBroadcast(intent);
					}
				}
				break;

			case 1:// 断开连接
				String str = (String) msg.obj;
				statusText.setText(str);
				// Clearing online makes the offline gate refuse every action but login and
				// settings.
				online = false;
				break;
			case 3:// 添加设备
				String reqid = (String) msg.obj;
				statusText.setText("请扫描二维码");
				// The QR code combines the SSID and keyId from loadSettings, the user name and the
				// text typed in the add-device dialog, which arrives here as msg.obj; the 5 and
				// 230 are passed through unchanged.
				Bitmap bmp = sdkClient.createQrCode(wifiSsid, reqid, keyId,userName,5,230);
				qrImageView.setImageBitmap(bmp);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onDisconnect(int code) {
		Message msg = new Message();
		msg.what = 1;// disconnect
				msg.obj = "与服务器断开连接";
		messageHandler.sendMessage(msg);
	}

	@Override
	public void onPingPong(int code) {
		Logger.info(tag, " onPingPong..Code: ", code);
	}
	/** 检测当前手机是否有网络连接 */
	public boolean isNetworkAvailable(Context context) {

		// Returns true if Wi-Fi is connected, or else if the mobile network is connected.
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Wi-Fi and mobile info are checked for null because a device may lack either radio.
		NetworkInfo wifiInfo = connManager.getNetworkInfo(
				ConnectivityManager.TYPE_WIFI);
		boolean flag = wifiInfo != null && NetworkInfo.State.CONNECTED == wifiInfo.getState();

		NetworkInfo netInfo = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (netInfo != null) {
			NetworkInfo.State stateMobile = netInfo.getState();
			// A connected Wi-Fi result is kept; otherwise the mobile state decides, so Wi-Fi down
			// with mobile connected still gives true.
			flag = flag ? flag : NetworkInfo.State.CONNECTED == stateMobile;
		}

		return flag;
	}

	private void showAddDialog(View view, String title) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		if (view != null) {
			builder.setView(view);
		}

		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The typed text goes through the handler as what 3 instead of building
						// the QR code here, so the QR work runs in the same place as the other
						// view updates.
						String dga_name= nameInput.getText().toString();
						Message message = new Message();
						message.what = 3;
						message.obj = dga_name;
						messageHandler.sendMessage(message);
						dialog.dismiss();
					}

				}).setNegativeButton("取消", null).show();
	}

	/**
	 * Returns null when there is no connection info; otherwise the SSID with every double quote
	 * removed, so "\"HomeNet\"" becomes HomeNet.
	 */
	public String getWifiSsid(WifiManager wifiManager) {
		WifiInfo info = wifiManager.getConnectionInfo();
		String ssid = null;
		if (info != null) {
			ssid = info.getSSID();
			if (ssid != null) {
				if (ssid.indexOf("\"") != -1) {
					ssid = ssid.replaceAll("\"", "");
				}
			}
		}
		return ssid;
	}

	/**
	 * Rows come straight from menuItems, and the item id equals the position, which onItemClick's
	 * switch relies on.
	 */
	public class MenuAdapter extends BaseAdapter {
		@Override
		public Object getItem(int position) {
			return getTitle(position);
		}

		@Override
		public int getCount() {
			return menuItems.length;
		}

		public String getTitle(int position) {
			return menuItems[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vh = null;

			// A recycled row already has its ViewHolder in its tag, so only new rows are inflated
			// and looked up.
			if (convertView == null) {
				vh = new ViewHolder();
				convertView = LayoutInflater.from(TestActivity.this).inflate(
						R.mipmap.banner_rent, null);
				vh.label = (TextView) convertView
						.findViewById(com.ht.baselib.R.anim.abc_slide_in_top);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}

			vh.label.setText(getTitle(position));

			return convertView;
		}

		class ViewHolder {
			public TextView label;
		}

	}

	/**
	 * Request and result codes are ignored; settings are reloaded only when the returned Intent
	 * carries activity_result_extra set to true.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v(tag, " ---- onActivityResult start ---- ");
		if(data !=null) {
			boolean bo = data.getBooleanExtra("activity_result_extra", false);
			Log.v(tag, " ---- onActivityResult bo: ---- " + bo);
			if(bo) {
				loadSettings();
			}
		}
	}
}
