package com.ht.htmanager.controller.model;

import java.io.File;

/**
 * One file to upload: its name, the path it was given as, and the local file that is sent.
 */
public class UploadInfo {
	private String name;
	private String path;
	private File file;

	public UploadInfo(String name, String path, File file) {
		this.name = name;
		this.path = path;
		this.file = file;
	}

	public String getName() {
		return name;
	}

	public File getFile() {
		return file;
	}
}
