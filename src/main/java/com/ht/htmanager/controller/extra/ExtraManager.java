/*
 * Parses a raw response string with ExtraDeserializer and hands each recognised extra model to its
 * handler. Integral models go to IntegralModular.doIntegral together with the originating command.
 */
package com.ht.htmanager.controller.extra;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ht.htmanager.controller.command.Command;

public class ExtraManager {

	
	public static void doExtra(Command command, String result) {

		// A new Gson with the custom adapter is built on each call, so no parser state is shared
		// between calls.
		GsonBuilder gb = new GsonBuilder();
		// 注册自定义的反序列化器
		gb.registerTypeAdapter(ExtraDeserializer.ExtraResult.class, new ExtraDeserializer());
		// 序列化对象属性的时候，连null也加入到json字符串中
		gb.serializeNulls();
		Gson gson = gb.create();
		ExtraDeserializer.ExtraResult extraResult = gson.fromJson(result, ExtraDeserializer.ExtraResult.class);
		
		// The result is null when the response has no "extra" key.
		if(extraResult != null) {
			
			for(ExtraBaseModel namedData : extraResult.data) {
				
				// Only MixedModel entries have a handler here. Any other ExtraBaseModel subclass
				// would be ignored.
				if(namedData instanceof IntegralModular.MixedModel) {
					IntegralModular.doIntegral(command, (IntegralModular.MixedModel) namedData);
				}
			}
		}
	}
	
}
