package com.brirovo.owner.helper;

import com.alrebex.pub.stat.thrift.TStat;

import java.util.ArrayList;
import java.util.List;

/**
 * TStat对象池
 */
public final class TStatPool {

	private static final List<TStat> pool = new ArrayList<TStat>(64);

	public static TStat obtain() {
		synchronized (pool) {
			final int numInPool = pool.size();
			if (numInPool > 0) {
				return pool.remove(numInPool - 1);
			}
		}
		return new TStat();
	}

	public static void recycle(final TStat stat) {
		if (stat != null) {
			stat.clear();
			synchronized (pool) {
				if (pool.size() < 64) {
					pool.add(stat);
				}
			}
		}
	}
}
