/*
 * Keeps one process-wide holder for a client of type c, obtained from a.a with the CLIENT role and
 * the given config. getInstance builds it lazily, getClient returns it, and release drops both the
 * instance and the client.
 */
package com.brivaro.icvss.demo;

import com.brivaro.icvss.b.a;
import com.brivaro.icvss.b.b;
import com.brivaro.icvss.b.c;
import com.brivaro.icvss.core.iface.ICVSSRoleType;

public class ClientManager {
	private static volatile ClientManager instance;
	/**
	 * 接口 Client
	 */
	private c	client;
	/**
	 * synchronized 锁
	 */
	private Object	lock = new Object();

	private ClientManager(b cfg) {
		synchronized (lock) {
			client = a.a(ICVSSRoleType.CLIENT, cfg);
		}
	}

	/**
	 * Double-checked locking: the volatile field lets callers skip the lock once the instance
	 * exists. The cfg argument is used only by the call that creates the instance; later calls
	 * ignore it.
	 */
	public static ClientManager getInstance(b bcfg) {
		if(instance == null) {
			synchronized (ClientManager.class) {
				if(instance == null) {
					instance =  new  ClientManager(bcfg);
				}				
			}
		}
		return instance;
	}

	public c getClient() {
		return client;
	}

	/**
	 * Because instance becomes null, the next getInstance call builds a new holder and a new
	 * client.
	 */
	public void release() {
		synchronized (ClientManager.class) {
			if(instance != null) {
				instance = null;
			}
			if (client != null) {
				a.a();
				client = null;
			}
		}
	}
}
