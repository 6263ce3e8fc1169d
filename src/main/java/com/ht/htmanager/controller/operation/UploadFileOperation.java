package com.ht.htmanager.controller.operation;

import com.ht.baselib.utils.FileUtils;
import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SDCardUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.UploadException;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.UploadCommand;
import com.ht.htmanager.controller.model.UploadInfo;
import com.ht.htmanager.controller.model.UploadResultModel;
import com.ht.htmanager.utils.HeaderUtils;
import com.ht.htmanager.utils.HttpUtils;
import com.ht.htmanager.utils.PormptUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 文件上传
 */
public class UploadFileOperation implements Operation {

	@SuppressWarnings("unchecked")
	@Override
	public Object doOperate(Command command) throws Exception {
		UploadCommand imageCommand = (UploadCommand) command;
		
		ArrayList<UploadResultModel> uploadResultModels = new ArrayList<UploadResultModel>();
		try{
			Map<String, Object> params = imageCommand.getRequestParams();
			
			ArrayList<Map<String, String>> filePaths = (ArrayList<Map<String, String>>) params.get("files");
			ArrayList<UploadInfo> files = new ArrayList<UploadInfo>();
			for(Map<String, String> filePath:filePaths){
				String path = filePath.get("absolutePath");
				String name = path.substring(path.lastIndexOf("/") + 1);
				
				File file = null;
				if(path.startsWith("assets:///")){
					// assets 中的文件先复制到临时目录再上传
					path = path.replace("assets:///", "");
					InputStream is = command.getContext().getResources().getAssets().open(path);
				 	String tempFolderPath = SDCardUtils.IMAGE_FOLDER + "tmp/";
					File folder = new File(tempFolderPath);
					if(folder != null && !folder.exists()){
						folder.mkdirs();
					}
					
					String tempPath = tempFolderPath + name;
				    boolean result = FileUtils.saveInputStreamToFile(is, tempPath);
				    if(result){
				    	file = new File(tempPath);
				    }else{
				    	throw new Exception("Failed to copy asset file: " + path);
				    }
				}else{
					file = new File(path);
				}
				
				files.add(new UploadInfo(name, path, file));
			}
			
			HashMap<String, String> otherParams = new HashMap<String, String>();
			String resolution = (String) params.get("resolution");
			// Resolution is sent only when given, while watermark, loginType and type fall back to
			// 0.
			if(!StringUtils.isBlank(resolution)){
				otherParams.put("resolution", resolution);
			}
			
			String watermark = (String) params.get("watermark");
			if(!StringUtils.isBlank(watermark)){
				otherParams.put("watermark", watermark);
			}else{
				otherParams.put("watermark", "0");
			}
			
			String loginType = (String) params.get("loginType");
			if(!StringUtils.isBlank(loginType)){
				otherParams.put("loginType", loginType);
			}else{
				otherParams.put("loginType", "0");
			}
			
			String type = (String) params.get("type");
            if(!StringUtils.isBlank(type)){
            	otherParams.put("type", type);
			}else{
				otherParams.put("type", "0");
			}
			
			otherParams.put("token", HeaderUtils.getToken());
			
			HttpUtils http = new HttpUtils();
			LogUtils.v("-------------- >>>> 请求上传地址:" + imageCommand.getUrl());
			String results = http.post(imageCommand.getContext(), 
					imageCommand.getUrl(), 
					command.getServerVersion().toString(), 
					otherParams, files, imageCommand);
			LogUtils.v(results);
			JSONObject object = JsonUtils.initJSONObject(results);
			// When initJSONObject returns null, an Exception without a message is thrown, which is
			// still prompted below.
			if(object != null){
				int msgCode = object.getInt("msgCode");
				if(msgCode == 200){
					// Each data element must carry originalFileName and url; a missing key makes
					// getString throw and fails the whole upload.
					JSONArray array = object.getJSONArray("data");
					int size = array.length();
					for(int i = 0;i < size;i++){
						JSONObject obj = array.getJSONObject(i);
						
						uploadResultModels.add(new UploadResultModel(obj.getString("originalFileName"), obj.getString("url")));
					}
				}else{
					UploadException e = new UploadException();
					e.setMsgCode(object.getInt("msgCode"));
		            e.setBusCode(object.getInt("busCode"));
		            e.setErrorMessage(object.getString("message"));
		            
					throw e;
				}
			}else{
				throw new Exception();
			}
			
			// Results keep the order of the reply's data array.
			return uploadResultModels;
		}catch(UploadException e){
			new PormptUtils().doPrompt(imageCommand, e);
			throw e;
		}catch(Exception e){
			new PormptUtils().doPrompt(imageCommand, e);
			throw e;
		}
	}
}
