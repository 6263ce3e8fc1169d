/*
 * Runs a Thrift call through ClientUtils using the command's client class, URL, server version and
 * invoker, and returns whatever the invoker produced. Failures are shown through PormptUtils and
 * rethrown. A static pool keeps up to 16 spare instances. obtain takes the most recently released
 * one or creates a new one. release clears an instance and returns it to the pool, both under the
 * pool's lock.
 */
package com.ht.htmanager.controller.operation;

import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.ht.htmanager.utils.PormptUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TApplicationException;

/**
 * thrift处理类
 */
public class ThriftOperation implements Operation {
	
	private static final int POOL_SIZE = 16;
	private static final List<ThriftOperation> POOLS = new ArrayList<ThriftOperation>(POOL_SIZE);

    @SuppressWarnings("unchecked")
	@Override
	public Object doOperate(Command command) throws Exception {
	    ThriftCommand thriftCommand = (ThriftCommand) command;
        try{
    	    ClientUtils client = new ClientUtils(command.getContext());
    	    Object tempObj = null;
    	    // HTTPS URLs also pass a stream opened from the asset 1.tmp; other URLs use the
    	    // overload without it.
    	    if(thriftCommand.getUrl().startsWith("https")){
    	    	InputStream is = command.getContext().getAssets().open("1.tmp");
    	    	tempObj = client.invokeService(
    	    		thriftCommand.gettServiceClientClazz(), 
    	   	       	thriftCommand.getUrl(), 
    	   	       	command.getServerVersion().toString(), 
    	   	       	is,
    	   		    thriftCommand.getInvoker());
    	    }else{
    	    	tempObj = client.invokeService(
    	    		thriftCommand.gettServiceClientClazz(), 
    	   	       	thriftCommand.getUrl(), 
    	   	       	command.getServerVersion().toString(), 
    	   		    thriftCommand.getInvoker());
    	    }
    	    
    	    if(thriftCommand == null || tempObj == null){
    		    LogUtils.v("请求结果对象为空");
    	    }else{
    		    LogUtils.v("请求地址:" + thriftCommand.getUrl() + "\n" + "请求结果:" + tempObj.toString());
    	    }
    	    return tempObj;
        }catch(TApplicationException e){
        	new PormptUtils().doPrompt(thriftCommand, e);
        	throw e;
        }catch(Exception e){
        	new PormptUtils().doPrompt(thriftCommand, e);
        	throw e;
        }
	}
    
    /**
     * Instances hold no state, so there is nothing to reset before reuse.
     */
    public void clear(){ }
    
    public static void release(ThriftOperation operation) {
    	if (operation != null) {
    		operation.clear();
    		synchronized (POOLS) {
    			// When the pool already holds 16 instances, the released one is simply dropped.
    			if (POOLS.size() < POOL_SIZE) {
    				POOLS.add(operation);
    			}
    		}
    	}
    }
    
    public static ThriftOperation obtain() {
    	ThriftOperation operation = null;
    	synchronized (POOLS) {
    		// Taking from the end means the removal shifts no other elements.
    		if (POOLS.size() > 0) {
    			operation = POOLS.remove(POOLS.size() - 1);
    		}
    	}
    	if (operation == null) {
    		operation = new ThriftOperation();
    	}
    	return operation;
    }
}
