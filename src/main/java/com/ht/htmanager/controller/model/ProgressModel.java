package com.ht.htmanager.controller.model;

/**
 * Upload progress: bytes of the files sent so far and in all.
 */
public class ProgressModel {
	private long completedSize;
	private long totalSize;

	public ProgressModel(long completedSize, long totalSize) {
		this.completedSize = completedSize;
		this.totalSize = totalSize;
	}

	public long getCompletedSize() {
		return completedSize;
	}

	public long getTotalSize() {
		return totalSize;
	}
}
