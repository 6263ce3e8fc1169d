/*
 * Builds and posts a status-bar notification from state given to the constructor and setters.
 * showDefaultStyle fills a NotificationCompat builder and chooses sound, vibration and light
 * defaults from the flags. For the click action it sends a broadcast to this app carrying
 * category, message id and the wrapped intent when jPushMsgId is non-empty, and otherwise launches
 * notificationIntent as an activity. Posting under notifyId replaces any earlier notification with
 * that id. Static helpers cancel by id or all, and ring plays the default notification sound once.
 */
package com.brirovo.owner.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.brirovo.owner.R;

import java.io.IOException;

/**
 * 自有的通知栏的封装
 * 
 * 
 */
public class CustomNotify {

	private Context context;// 上下文
	/** 自定义的通知栏显示的id，不同的id将会发送不同的通知栏出来，相同的id将会覆盖上一个通知栏消失掉 **/
	private int notifyId;
	/** 通知栏中图标R.drawable里的id **/
	private int iconId;
	/** 通知栏popup时间 **/
	private long when;
	/** 通知栏中通知标题 **/
	private String title;
	/** 通知栏中通知内容 **/
	private String content;
	/** 通知栏中通知显示文字 **/
	private String ticker;
	/** 是否需要闪灯 **/
	private boolean hasLight;
	/** 是否需要声音 **/
	private boolean hasSound;
	/** 是否需要震动 **/
	private boolean hasVibratb;
	/** 通知栏点击后的跳转 **/
	private Intent notificationIntent;
	/** 通知栏点击后的跳转类型 **/
	private int category = -1;
	/**
	 * Empty or null selects the activity path in showDefaultStyle.
	 */
	private String jPushMsgId = "";

	/**
	 * Fetched once in the constructor; setContext does not replace it.
	 */
	private NotificationManager notificationManager;

	/**
	 * 跳转到activity
	 */
	public static final int PENDING_INTENT_CATEGORY_ACTIVITY = 1;
	/**
	 * 跳转到服务
	 */
	public static final int PENDING_INTENT_CATEGORY_SERVICE = 2;
	/**
	 * 发送广播
	 */
	public static final int PENDING_INTENT_CATEGORY_BROADCAST = 3;
	/**
	 * 不处理
	 */
	public static final int PENDING_INTENT_CATEGORY_DO_NOTHING = 4;

	/**
	 * 自定义的notify控制类
	 * 
	 * @param context
	 *            activity
	 * @param notifyId
	 *            通知栏id
	 * @param title
	 *            标题
	 * @param content
	 *            内容
	 * @param ticker
	 *            显示内容
	 * @param notificationIntent
	 *            跳转内容
	 * @param category
	 *            跳转类型
	 * @param jPushMsgId
	 *            JPush信息ID
	 */
	public CustomNotify(Context context, int notifyId, String title,
			String content, String ticker, Intent notificationIntent,
			int category, String jPushMsgId) {

		this.context = context;
		this.notifyId = notifyId;
		this.title = title;
		this.content = content;
		this.ticker = ticker;
		this.notificationIntent = notificationIntent;
		this.notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// category stays -1 when the short constructor is used, and it is only read on the
		// broadcast path.
		this.category = category;
		this.jPushMsgId = jPushMsgId;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public int getNotifyId() {
		return notifyId;
	}

	public void setNotifyId(int notifyId) {
		this.notifyId = notifyId;
	}

	public int getIconId() {
		return iconId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public long getWhen() {
		return when;
	}

	public void setWhen(long when) {
		this.when = when;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTicker() {
		return ticker;
	}

	public void setTicker(String ticker) {
		this.ticker = ticker;
	}

	public boolean isHasLight() {
		return hasLight;
	}

	public void setHasLight(boolean hasLight) {
		this.hasLight = hasLight;
	}

	public boolean isHasSound() {
		return hasSound;
	}

	public void setHasSound(boolean hasSound) {
		this.hasSound = hasSound;
	}

	public boolean isHasVibratb() {
		return hasVibratb;
	}

	public void setHasVibratb(boolean hasVibratb) {
		this.hasVibratb = hasVibratb;
	}

	public Intent getNotificationIntent() {
		return notificationIntent;
	}

	public void setNotificationIntent(Intent notificationIntent) {
		this.notificationIntent = notificationIntent;
	}

	public CustomNotify(Context context, int notifyId, String title,
			String content, String ticker, Intent notificationIntent) {
		// Passes category -1 and an empty message id, so clicks launch notificationIntent as an
		// activity unless setjPushMsgId is called first.
		this(context, notifyId, title, content, ticker, notificationIntent, -1,
				"");
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public String getjPushMsgId() {
		return jPushMsgId;
	}

	public void setjPushMsgId(String jPushMsgId) {
		this.jPushMsgId = jPushMsgId;
	}

	/**
	 * 使用默认的Notify的样式
	 */
	public void showDefaultStyle() {
		// iconId chooses only the large icon and falls back to the launcher icon when it is not
		// above zero; the small icon is fixed.
		int icon = this.iconId > 0 ? this.iconId : R.mipmap.ic_launcher;
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				this.context).setSmallIcon(R.mipmap.icon_notification_small_icon)
				.setLargeIcon(BitmapFactory
				.decodeResource(this.context.getResources(), icon))
				.setColor(this.context.getResources().getColor(R.color.global_main))
				.setContentTitle(this.title)
				.setContentText(this.content)
				.setWhen(this.when > 0 ? this.when : System.currentTimeMillis())
				.setTicker(this.ticker)
				.setAutoCancel(true)
				.setOngoing(false)
				.setPriority(Notification.PRIORITY_HIGH);

		// 设置声音和震动
		int defaults = 0;
		// setDefaults replaces rather than adds, so the chosen flags are kept in defaults for the
		// light step below. Example: sound and light without vibration gives DEFAULT_SOUND |
		// DEFAULT_LIGHTS.
		if (isHasSound() && isHasVibratb()) {
			defaults = Notification.DEFAULT_SOUND
					| Notification.DEFAULT_VIBRATE;
			builder.setDefaults(defaults);
		} else if (isHasSound()) {
			defaults = Notification.DEFAULT_SOUND;
			builder.setDefaults(defaults);
		} else if (isHasVibratb()) {
			defaults = Notification.DEFAULT_VIBRATE;
			builder.setDefaults(defaults);
		}

		// 设置闪灯
		if (isHasLight()) {
			// With light only, defaults is still 0 and the result is just DEFAULT_LIGHTS.
			builder.setDefaults(defaults | Notification.DEFAULT_LIGHTS);
		}

		PendingIntent pendingIntent;

		// TextUtils.isEmpty treats null as empty, so a null id also takes the activity branch,
		// which likewise keys its PendingIntent by notifyId and updates extras in place.
		if (!TextUtils.isEmpty(jPushMsgId)) {
			// 有JPush消息ID时，点击后发送广播
			Intent intent = new Intent();
			// setPackage limits delivery to receivers in this app's own package.
			intent.setPackage(context.getPackageName());
			intent.setAction("com.brirovo.owner.receiver.ClickNotifycationReceiver");
			intent.putExtra("category", category);
			intent.putExtra("jpush_message_id", jPushMsgId);
			// The original target intent travels as an extra, together with the category, for the
			// receiver to act on.
			intent.putExtra("pendingintent", notificationIntent);
			// The notification id as request code: each notification keeps its own extras.
			pendingIntent = PendingIntent.getBroadcast(context, notifyId, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);

		} else {
			// 创建一个启动其他Activity的Intent
			pendingIntent = PendingIntent.getActivity(this.context, notifyId,
					notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		builder.setContentIntent(pendingIntent);
		// A later call with the same notifyId replaces the shown notification; setAutoCancel
		// removes it once tapped.
		notificationManager.notify(notifyId, builder.build());

	}

	/**
	 * 使用自定义的Notify的样式
	 */
	public void showCustomStyle() {

	}

	/**
	 * Cancels the id passed in, which need not be this object's notifyId.
	 */
	public void cancel(int notifyId) {
		notificationManager.cancel(notifyId);
	}

	/**
	 * Static, so callers can cancel without building a CustomNotify.
	 */
	public static void cancelNotify(Context context, int notifyId) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(notifyId);
	}

	public static void cancelAllNotify(Context context) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();

	}

	/**
	 * 响铃
	 * 
	 * @param context
	 * @throws IOException
	 */
	public static void ring(Context context) throws IOException {
		// Uses the device's default notification sound.
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		MediaPlayer mediaPlayer = new MediaPlayer();
		// An IOException from setDataSource or prepare releases the player and is then rethrown to
		// the caller.
		try {
		mediaPlayer.setDataSource(context, uri);
		final AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// Plays only when the notification stream volume is non-zero. The player plays once and
		// releases itself on completion.
		if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
			mediaPlayer.setLooping(false);
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mediaPlayer.prepare();
			mediaPlayer.start();
		} else {
			// With the notification volume at zero, the player is released without playing.
			mediaPlayer.release();
		}
		} catch (IOException e) {
			mediaPlayer.release();
			throw e;
		}
	}

}
