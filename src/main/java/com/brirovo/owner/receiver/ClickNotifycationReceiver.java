/*
 * Relaunches the Intent wrapped in a tapped notification's broadcast. It first reports the open to
 * JPush when a message id is present. Category 1 starts the wrapped Intent as an activity and
 * category 3 sends it as a broadcast, each only when the target is in this app's own package; any
 * other category does nothing.
 */
package com.brirovo.owner.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 点击通知后 接收并处理Intent
 */
public class ClickNotifycationReceiver extends BroadcastReceiver{

	public static final String PENDINGINTENT = "pendingintent";
	
	public static final String CATEGORY = "category";
	
	public static final String JPUSH_MESSAGE_ID = "jpush_message_id";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		int category = intent.getIntExtra(CATEGORY, -1);
		Intent clickIntent = (Intent) intent.getParcelableExtra(PENDINGINTENT);
		
		String jpushMessageId = intent.getStringExtra(JPUSH_MESSAGE_ID);
		if(!TextUtils.isEmpty(jpushMessageId)){
			JPushInterface.reportNotificationOpened(context, jpushMessageId);
		}
		
		if(null != clickIntent){
			String ownPackage = context.getPackageName();
			// Clearing both URI grant flags stops the relaunched Intent from passing read or write
			// access on its data URI to whatever handles it.
			clickIntent.setFlags(clickIntent.getFlags()
					& ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
			switch (category) {
			case 1:
				// resolveActivity returns null when no activity matches, so an unresolvable Intent
				// is dropped rather than started.
				ComponentName target = clickIntent.resolveActivity(context.getPackageManager());
				if (target != null && ownPackage.equals(target.getPackageName())) {
					clickIntent.setComponent(target);
					context.startActivity(clickIntent);
				}
				break;
			case 3:
				if (isOwnTarget(clickIntent, ownPackage)) {
					clickIntent.setPackage(ownPackage);
					context.sendBroadcast(clickIntent);
				}
				break;
			}
		}
	}

	/**
	 * Returns false when an explicit component points to another package, or when an explicit
	 * package is another package. An Intent naming neither passes, and setPackage then pins it to
	 * this app.
	 */
	private static boolean isOwnTarget(Intent intent, String ownPackage) {
		ComponentName component = intent.getComponent();
		if (component != null && !ownPackage.equals(component.getPackageName())) {
			return false;
		}
		String pkg = intent.getPackage();
		return pkg == null || ownPackage.equals(pkg);
	}

}
