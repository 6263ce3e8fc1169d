/*
 * Gson deserializer that turns the "extra" array of a response into a list of typed models. Each
 * entry's "type" string chooses how its "mixed" object is read. Only "P100" is recognised,
 * producing an IntegralModular.MixedModel with its point value. Other types are skipped. A
 * response without "extra" yields null instead of an empty result.
 */
package com.ht.htmanager.controller.extra;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于数据拓展区的反序列化操作
 *
 */
public class ExtraDeserializer implements JsonDeserializer<ExtraDeserializer.ExtraResult>{
	
	/**
	 * 扩展区的数据类型.<br>
	 * 	获取到一个类型的时候，代表有这个类型存在服务器扩展区
	 */
	public static class ExtraResult {
		/**
		 * Filled in the order of the "extra" array, holding only entries whose type was
		 * recognised. It starts empty, so a present but empty array gives an empty list.
		 */
		List<ExtraBaseModel> data = new ArrayList<ExtraBaseModel>();
	}

	/* (non-Javadoc)
	 * @see com.google.gson.JsonDeserializer#deserialize(com.google.gson.JsonElement, java.lang.reflect.Type, com.google.gson.JsonDeserializationContext)
	 */
	@Override
	public ExtraResult deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		
		// The root must be a JSON object, or getAsJsonObject throws IllegalStateException. "extra"
		// must likewise be an array.
		JsonObject jo = json.getAsJsonObject();
		JsonElement extraJs = jo.get("extra");
		// A null return tells ExtraManager there is nothing to dispatch.
		if(extraJs == null) {
			return null;
		}
		JsonArray extraJa = extraJs.getAsJsonArray();
		
		ExtraResult er = new ExtraResult();
		
		/*循环解析所有的扩展区域*/
		for(JsonElement extraJe : extraJa) {
			
			JsonObject extraJo = extraJe.getAsJsonObject();
			//得到一个扩展区的类型
			String type = extraJo.get("type").getAsString();
			//得到一个扩展区的内容，按照类型进行解析
			JsonObject mixedJo = extraJo.get("mixed").getAsJsonObject();
			//根据扩展区类型，进行具体的数据解析
			if("P100".equals(type)) {
				// For example, {"type":"P100","mixed":{"point":20}} becomes a MixedModel with type
				// "P100" and point 20. A missing "type" or "mixed" key makes get return null, and
				// the chained call then throws NullPointerException.
				int point = mixedJo.get("point").getAsInt();//通过类型来获取对应的数据
				IntegralModular.MixedModel mixedModel2 = new IntegralModular.MixedModel();
				mixedModel2.setType(type);
				mixedModel2.setPoint(point);
				er.data.add(mixedModel2);
			}
		}
		
		return er;
	}


}
