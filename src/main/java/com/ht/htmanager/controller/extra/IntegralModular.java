/*
 * Holds the integral (points) extra model and forwards it to the UI. doIntegral takes the
 * command's context, which must be an Activity. It attaches the context to the model and posts the
 * model to the Handler supplied by BaseApplication.
 */
package com.ht.htmanager.controller.extra;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.command.Command;

public class IntegralModular {

	public static class MixedModel extends ExtraBaseModel {
		private int point;
		/**
		 * Filled in only by doIntegral, just before sending, so the receiver gets the context with
		 * the points.
		 */
		private Context context;

		public int getPoint() {
			return point;
		}

		public void setPoint(int point) {
			this.point = point;
		}

		public Context getContext() {
			return context;
		}

		public void setContext(Context context) {
			this.context = context;
		}
	}

	public static void doIntegral(Command command, MixedModel mixedModel) {
		LogUtils.v("------------------ >>>> 有积分扩展区!! type = " + mixedModel.getType() + " ,积分 = " + mixedModel.getPoint());

		Context context = command.getContext();//拿到上下文
		// Casting null succeeds, so a null context is skipped by the check below. A non-Activity
		// context throws ClassCastException here.
		Activity object = (Activity) context;
		if(object != null) {
			Handler mHandler = ((BaseApplication)object.getApplication()).getHandler();//拿到全局的Handler
	        // obtainMessage takes a Message from Android's message pool. Receivers of that handler
	        // must check for what 1004 to pick this model out of obj.
	        Message msg = mHandler.obtainMessage();
	        msg.what = 1004;
	        mixedModel.setContext(context);
	    	msg.obj = mixedModel;
	    	mHandler.sendMessage(msg);
		}
	}
	
}
